/*
 * Fills a ChildInvestDashboardFragment with the same six dependencies as its base type. It stores
 * one provider per dependency, and injectMembers resolves each one and delegates the write to the
 * static setters of InvestBaseFragment_MembersInjector. Those setters take an InvestBaseFragment,
 * so passing this fragment compiles only if it extends that type. No field declared by the child
 * class itself is set here.
 */
package me.greenlight.app.refresh.invest.dashboard.child;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.invest.dashboard.InvestBaseFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildInvestDashboardFragment_MembersInjector implements MembersInjector<ChildInvestDashboardFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> childProvider;

  private final Provider<ActiveParent> parentProvider;

  public ChildInvestDashboardFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * Only stores the providers; none is resolved until injectMembers runs.
   */
  public static MembersInjector<ChildInvestDashboardFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider, Provider<ActiveParent> parentProvider) {
    return new ChildInvestDashboardFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, childProvider, parentProvider);
  }

  /**
   * The order matches the base injector's injectMembers, so both fragment types get their fields
   * set schedulers first and parent last. An exception from one provider stops the remaining
   * writes.
   */
  @Override
  public void injectMembers(ChildInvestDashboardFragment instance) {
    // Reusing the base setters keeps each field name in one place and gives the child fragment
    // exactly the same assignments as InvestBaseFragment.
    InvestBaseFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    InvestBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    InvestBaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    InvestBaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    InvestBaseFragment_MembersInjector.injectChild(instance, childProvider.get());
    InvestBaseFragment_MembersInjector.injectParent(instance, parentProvider.get());
  }
}
