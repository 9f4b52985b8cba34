/*
 * Fills the inherited dependency fields of a ChildRoundUpsFragment instance for Dagger's
 * MembersInjector interface. The instance is passed to the static setters of
 * RoundUpsFragment_MembersInjector, which accept a RoundUpsFragment, so the fields written are the
 * five that RoundUpsFragment declares. The providers supplied to the constructor or to create are
 * stored untouched, and each is asked for a value once on every injectMembers call.
 */
package me.greenlight.app.refresh.save.roundups;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildRoundUpsFragment_MembersInjector implements MembersInjector<ChildRoundUpsFragment> {
  /**
   * The provider fields are only read inside injectMembers, and that is the only place get is
   * called on them.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ChildRoundUpsFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<ChildRoundUpsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    // Nothing happens here beyond the constructor; the providers are stored as passed.
    return new ChildRoundUpsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(ChildRoundUpsFragment instance) {
    // Every line fetches a value and assigns it before the next provider runs. If a provider
    // throws, the later fields are left as they were.
    RoundUpsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    RoundUpsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    RoundUpsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RoundUpsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    RoundUpsFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
