/*
 * Fills five injected fields of a ChildViewAllowanceFragment: schedulers, view model factory,
 * analytics, feature toggle and active child. Each value is assigned through
 * ViewAllowanceFragment_MembersInjector's static setters, which accept a ViewAllowanceFragment, so
 * the child fragment receives these fields as a ViewAllowanceFragment subtype rather than through
 * setters of its own. Each provider is read once per injectMembers call, and the fragment must be
 * injected before any of these fields is used.
 */
package me.greenlight.app.refresh.allowance;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

/**
 * Holds one provider per injected field; the order of the fields matches the constructor and
 * create parameters.
 */
public final class ChildViewAllowanceFragment_MembersInjector implements MembersInjector<ChildViewAllowanceFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ChildViewAllowanceFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
  }

  /**
   * Static entry point that wraps the five providers in a new injector.
   */
  public static MembersInjector<ChildViewAllowanceFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ChildViewAllowanceFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(ChildViewAllowanceFragment instance) {
    // Values are fetched and assigned in the order schedulers, view model factory, analytics,
    // feature toggle, active child; a failing provider leaves the fields that come later unset.
    ViewAllowanceFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    ViewAllowanceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewAllowanceFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ViewAllowanceFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    ViewAllowanceFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
