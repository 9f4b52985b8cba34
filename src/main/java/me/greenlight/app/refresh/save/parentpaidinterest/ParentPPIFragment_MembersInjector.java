/*
 * Fills the dependency fields of a ParentPPIFragment instance, which it handles as a
 * ParentPaidInterestFragment. It does this by reusing the public static setters of
 * ParentPaidInterestFragment_MembersInjector instead of assigning fields itself. The five
 * providers given at construction are stored, then queried once each per injectMembers call. Each
 * result is written straight into the fragment, so the same injector can fill many instances, each
 * with whatever the providers return at that moment.
 */
package me.greenlight.app.refresh.save.parentpaidinterest;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ParentPPIFragment_MembersInjector implements MembersInjector<ParentPPIFragment> {
  /**
   * Held unresolved; get is called on each provider only when an instance is being injected.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ParentPPIFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<ParentPPIFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    // Static factory that does nothing beyond the constructor, storing the providers as passed.
    return new ParentPPIFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(ParentPPIFragment instance) {
    // Each line fetches a value and assigns it before the next provider is asked. A provider that
    // throws therefore leaves the fragment with only the earlier fields filled.
    ParentPaidInterestFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    ParentPaidInterestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ParentPaidInterestFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ParentPaidInterestFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    ParentPaidInterestFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
