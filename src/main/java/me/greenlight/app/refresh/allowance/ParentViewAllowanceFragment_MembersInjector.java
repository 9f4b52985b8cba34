/*
 * Fills the same five fields as the child variant, this time on a ParentViewAllowanceFragment:
 * schedulers, view model factory, analytics, feature toggle and active child. Every assignment
 * goes through the static setters of ViewAllowanceFragment_MembersInjector, which take a
 * ViewAllowanceFragment, so these fields are set as a ViewAllowanceFragment subtype. Each provider
 * is read once per injectMembers call, and injection has to finish before the fragment uses any of
 * the five fields.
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
 * Holds one provider per injected field, in the same order as the constructor and create
 * parameters.
 */
public final class ParentViewAllowanceFragment_MembersInjector implements MembersInjector<ParentViewAllowanceFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ParentViewAllowanceFragment_MembersInjector(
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
  public static MembersInjector<ParentViewAllowanceFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ParentViewAllowanceFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(ParentViewAllowanceFragment instance) {
    // The values are assigned in the order schedulers, view model factory, analytics, feature
    // toggle, active child; if a provider throws, the fields that come after it are left unset.
    ViewAllowanceFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    ViewAllowanceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewAllowanceFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ViewAllowanceFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    ViewAllowanceFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
