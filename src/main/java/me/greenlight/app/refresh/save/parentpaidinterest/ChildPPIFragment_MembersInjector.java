/*
 * Fills the inherited dependency fields of a ChildPPIFragment instance for Dagger's
 * MembersInjector interface. This class writes no fields itself. Each injectMembers call takes one
 * value from each stored provider and passes it to the static setters of
 * ParentPaidInterestFragment_MembersInjector. Those setters accept a ParentPaidInterestFragment,
 * so this instance is handled as one. The five fields set are the schedulers, view model factory,
 * analytics, feature toggle and active child fields that class declares.
 */
package me.greenlight.app.refresh.save.parentpaidinterest;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildPPIFragment_MembersInjector implements MembersInjector<ChildPPIFragment> {
  /**
   * Each of the five providers is resolved only inside injectMembers, once per call, and never
   * while this injector is being built.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ChildPPIFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<ChildPPIFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    // Equivalent to the constructor; the arguments go into the fields unchanged.
    return new ChildPPIFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(ChildPPIFragment instance) {
    // The order is fixed: schedulers, view model factory, analytics, feature toggle, then active
    // child. If a get call throws partway through, the fields assigned before it keep their new
    // values.
    ParentPaidInterestFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    ParentPaidInterestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ParentPaidInterestFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ParentPaidInterestFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    ParentPaidInterestFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
