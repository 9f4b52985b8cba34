/*
 * Fills six fields of an existing CompanyStockFundFragment: schedulers, view-model factory,
 * analytics, feature toggle, active child and active parent. The constructor and create only keep
 * the providers. injectMembers resolves each provider in turn and passes its value to a static
 * setter. Each setter assigns the fragment's field directly, so those fields must be visible from
 * this package.
 */
package me.greenlight.app.refresh.invest.company_stock_funds;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class CompanyStockFundFragment_MembersInjector implements MembersInjector<CompanyStockFundFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * Supplies the ActiveChild stored in the fragment's child field. It is read only when
   * injectMembers runs, not at construction.
   */
  private final Provider<ActiveChild> childProvider;

  /**
   * Supplies the ActiveParent stored in the fragment's parent field, resolved in the same deferred
   * way.
   */
  private final Provider<ActiveParent> parentProvider;

  public CompanyStockFundFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider, Provider<ActiveParent> parentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.childProvider = childProvider;
    this.parentProvider = parentProvider;
  }

  /**
   * Argument order follows the constructor. Each of the six parameters has a distinct Provider
   * type, so a swapped pair would not compile.
   */
  public static MembersInjector<CompanyStockFundFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider, Provider<ActiveParent> parentProvider) {
    return new CompanyStockFundFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, childProvider, parentProvider);
  }

  @Override
  public void injectMembers(CompanyStockFundFragment instance) {
    // The order is schedulers, view-model factory, analytics, feature toggle, child, parent, with
    // each get followed immediately by its setter. A throwing provider leaves the fields before it
    // set and the rest unchanged.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    // child and parent are resolved at injection time, so the fragment receives whatever
    // ActiveChild and ActiveParent the providers return at that moment.
    injectChild(instance, childProvider.get());
    injectParent(instance, parentProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment.schedulers")
  public static void injectSchedulers(CompanyStockFundFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment.viewModelFactory")
  public static void injectViewModelFactory(CompanyStockFundFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment.analytics")
  public static void injectAnalytics(CompanyStockFundFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment.featureToggle")
  public static void injectFeatureToggle(CompanyStockFundFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * This is a direct field write with no null check. Calling it again replaces the earlier value.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment.child")
  public static void injectChild(CompanyStockFundFragment instance, ActiveChild child) {
    instance.child = child;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment.parent")
  public static void injectParent(CompanyStockFundFragment instance, ActiveParent parent) {
    instance.parent = parent;
  }
}
