/*
 * Copies six dependencies into an InvestBaseFragment. The constructor or create stores one
 * provider per field. injectMembers later calls get() on each provider and writes the result
 * through a matching static setter. The setters are public static, so the
 * ChildInvestDashboardFragment injector in this document can fill the same inherited fields
 * without field code of its own. Assignment is direct from this package, so the target fields
 * cannot be private to InvestBaseFragment.
 */
package me.greenlight.app.refresh.invest.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

/**
 * Holds only providers, not values, so one injector can serve many fragment instances, and each
 * injectMembers call asks the providers afresh.
 */
public final class InvestBaseFragment_MembersInjector implements MembersInjector<InvestBaseFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> childProvider;

  private final Provider<ActiveParent> parentProvider;

  public InvestBaseFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * Takes the same arguments as the constructor, in the same order, and adds no checks. A null
   * provider only fails when injectMembers calls get() on it.
   */
  public static MembersInjector<InvestBaseFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider, Provider<ActiveParent> parentProvider) {
    return new InvestBaseFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, childProvider, parentProvider);
  }

  /**
   * Fields are set in declaration order, schedulers first and parent last. Each get() may return a
   * shared or a new object depending on how that binding is scoped elsewhere. An exception from
   * any provider leaves the fields after it unset.
   */
  @Override
  public void injectMembers(InvestBaseFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectChild(instance, childProvider.get());
    injectParent(instance, parentProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The setter does no null
   * check and overwrites any earlier value.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.dashboard.InvestBaseFragment.schedulers")
  public static void injectSchedulers(InvestBaseFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.dashboard.InvestBaseFragment.viewModelFactory")
  public static void injectViewModelFactory(InvestBaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.dashboard.InvestBaseFragment.analytics")
  public static void injectAnalytics(InvestBaseFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.dashboard.InvestBaseFragment.featureToggle")
  public static void injectFeatureToggle(InvestBaseFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.dashboard.InvestBaseFragment.child")
  public static void injectChild(InvestBaseFragment instance, ActiveChild child) {
    instance.child = child;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.dashboard.InvestBaseFragment.parent")
  public static void injectParent(InvestBaseFragment instance, ActiveParent parent) {
    instance.parent = parent;
  }
}
