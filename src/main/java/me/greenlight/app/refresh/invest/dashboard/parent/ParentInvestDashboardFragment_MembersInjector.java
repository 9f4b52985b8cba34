/*
 * Fills the dependency fields of a ParentInvestDashboardFragment. It holds one provider per
 * dependency. On each injection it pulls a value from every provider and hands it to a static
 * setter on InvestBaseFragment_MembersInjector, so this class defines no setters of its own.
 */
package me.greenlight.app.refresh.invest.dashboard.parent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.invest.dashboard.InvestBaseFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

/**
 * The class has no mutable state: the six provider references are fixed at construction, and all
 * work happens in injectMembers.
 */
public final class ParentInvestDashboardFragment_MembersInjector implements MembersInjector<ParentInvestDashboardFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> childProvider;

  private final Provider<ActiveParent> parentProvider;

  /**
   * Providers are stored, not resolved, so nothing is fetched until injectMembers runs.
   */
  public ParentInvestDashboardFragment_MembersInjector(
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
   * The static factory method only forwards to the constructor; the argument order here (feature
   * toggle fourth) must match the constructor's.
   */
  public static MembersInjector<ParentInvestDashboardFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider, Provider<ActiveParent> parentProvider) {
    return new ParentInvestDashboardFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, childProvider, parentProvider);
  }

  /**
   * Each call invokes get() on every provider. Whether the fragment receives a shared or a fresh
   * object therefore depends on how each provider is scoped. For example, two injections through
   * an unscoped provider give two different objects.
   */
  @Override
  public void injectMembers(ParentInvestDashboardFragment instance) {
    // The setter is on InvestBaseFragment_MembersInjector and still accepts this fragment, so the
    // instance must be assignable to that setter's parameter type.
    InvestBaseFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    InvestBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    InvestBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    InvestBaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    InvestBaseFragment_MembersInjector.injectChild(instance, childProvider.get());
    // Parent is set last. Nothing in this method reads a field, so the order of these six calls
    // carries no dependency between them.
    InvestBaseFragment_MembersInjector.injectParent(instance, parentProvider.get());
  }
}
