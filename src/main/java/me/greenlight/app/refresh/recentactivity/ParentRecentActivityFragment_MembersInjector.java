/*
 * Fills the injected fields of a ParentRecentActivityFragment with the same four values the other
 * recent-activity fragments receive. Construction only stores providers; injectMembers later pulls
 * one value from each. It writes them with RecentActivityFragment_MembersInjector's static
 * setters, which compile here because the parent fragment is a RecentActivityFragment.
 */
package me.greenlight.app.refresh.recentactivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class ParentRecentActivityFragment_MembersInjector implements MembersInjector<ParentRecentActivityFragment> {
  /**
   * Held as a provider rather than a resolved value, so each injection asks again.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public ParentRecentActivityFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Used by the component to build this injector. It is equivalent to the constructor and performs
   * no checks on the providers.
   */
  public static MembersInjector<ParentRecentActivityFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new ParentRecentActivityFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  /**
   * Writes schedulers, view-model factory, analytics and feature toggle in that order. A provider
   * that throws stops the sequence and leaves the later fields unset.
   */
  @Override
  public void injectMembers(ParentRecentActivityFragment instance) {
    RecentActivityFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    RecentActivityFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    RecentActivityFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RecentActivityFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
  }
}
