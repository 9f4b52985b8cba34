/*
 * Assigns six dependencies into a company-stock-search fragment after the fragment has been
 * constructed, following Dagger's members-injection contract. The injector holds one javax.inject
 * Provider per dependency. injectMembers pulls a value from each provider and passes it to a
 * matching static setter that writes the fragment field. The static setters are public, so the
 * child and parent fragment injectors can write the same inherited fields without repeating the
 * assignments. Nothing is cached: each injectMembers call asks every provider again.
 */
package me.greenlight.app.refresh.invest.company_stock_search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class CompanyStockSearchBaseFragment_MembersInjector implements MembersInjector<CompanyStockSearchBaseFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> childProvider;

  private final Provider<ActiveParent> parentProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public CompanyStockSearchBaseFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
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
   * Static entry point equivalent to the constructor; it returns the interface type, so callers
   * depend only on MembersInjector.
   */
  public static MembersInjector<CompanyStockSearchBaseFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider, Provider<ActiveParent> parentProvider) {
    return new CompanyStockSearchBaseFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, childProvider, parentProvider);
  }

  /**
   * Fills the fields in a fixed order, schedulers first and parent last; if a provider's get
   * throws, the fields set before it keep their new values and the later ones are left as they
   * were.
   */
  @Override
  public void injectMembers(CompanyStockSearchBaseFragment instance) {
    // A null from any provider is written straight into the field, since no step here checks the
    // values.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectChild(instance, childProvider.get());
    injectParent(instance, parentProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes; the setter itself is a
   * plain assignment with no checks, and it is where all three shown injectors write this field
   * for the base fragment and its two subclasses.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchBaseFragment.schedulers")
  public static void injectSchedulers(CompanyStockSearchBaseFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchBaseFragment.viewModelFactory")
  public static void injectViewModelFactory(CompanyStockSearchBaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchBaseFragment.analytics")
  public static void injectAnalytics(CompanyStockSearchBaseFragment instance,
      GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchBaseFragment.featureToggle")
  public static void injectFeatureToggle(CompanyStockSearchBaseFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchBaseFragment.child")
  public static void injectChild(CompanyStockSearchBaseFragment instance, ActiveChild child) {
    instance.child = child;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.company_stock_search.CompanyStockSearchBaseFragment.parent")
  public static void injectParent(CompanyStockSearchBaseFragment instance, ActiveParent parent) {
    instance.parent = parent;
  }
}
