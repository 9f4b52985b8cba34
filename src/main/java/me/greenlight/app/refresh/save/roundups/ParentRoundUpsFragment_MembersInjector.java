/*
 * Fills the dependency fields of a ParentRoundUpsFragment, which it handles as a RoundUpsFragment.
 * It does this by reusing the public static setters of RoundUpsFragment_MembersInjector rather
 * than assigning fields itself. The five providers are stored at construction and queried once
 * each per injectMembers call. Because each result goes straight into the fragment, one injector
 * can fill any number of instances, each with what the providers return at that moment.
 */
package me.greenlight.app.refresh.save.roundups;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ParentRoundUpsFragment_MembersInjector implements MembersInjector<ParentRoundUpsFragment> {
  /**
   * Kept as providers, so values are resolved lazily, once per injected instance.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ParentRoundUpsFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<ParentRoundUpsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    // Static factory identical in effect to the constructor.
    return new ParentRoundUpsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(ParentRoundUpsFragment instance) {
    // The order is fixed: schedulers, view model factory, analytics, feature toggle, then active
    // child. A failing get leaves only the preceding fields assigned.
    RoundUpsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    RoundUpsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    RoundUpsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RoundUpsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    RoundUpsFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
