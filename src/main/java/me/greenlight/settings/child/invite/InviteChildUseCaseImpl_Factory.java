/*
 * Builds InviteChildUseCaseImpl instances for Dagger from four providers. create stores the
 * providers. Each get() resolves all four and passes them to newInstance, which calls the
 * constructor with schedulers, analytics, the settings repository and feature toggles, in that
 * order. newInstance can also be called directly with ready values, bypassing the providers.
 */
package me.greenlight.settings.child.invite;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.settings.SettingsRepository;

public final class InviteChildUseCaseImpl_Factory implements Factory<InviteChildUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public InviteChildUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Nothing is cached here, so each call resolves all four dependencies and returns a new use
   * case; any sharing has to come from how the binding is scoped outside this factory.
   */
  @Override
  public InviteChildUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), settingsRepositoryProvider.get(), featureToggleProvider.get());
  }

  public static InviteChildUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new InviteChildUseCaseImpl_Factory(schedulersProvider, analyticsProvider, settingsRepositoryProvider, featureToggleProvider);
  }

  /**
   * Parameter order mirrors the constructor's. The four parameters have distinct types, so a
   * mismatch fails at compile time rather than at runtime.
   */
  public static InviteChildUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, SettingsRepository settingsRepository,
      FeatureToggleProvider featureToggleProvider) {
    return new InviteChildUseCaseImpl(schedulersProvider, analytics, settingsRepository, featureToggleProvider);
  }
}
