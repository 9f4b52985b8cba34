/*
 * Builds an AppSecuritySettingsUseCase from a schedulers provider and a feature toggle provider.
 * get asks both providers for values and passes them to newInstance, which calls the constructor,
 * so each get returns a new use case. create and newInstance let callers build the factory or the
 * object without holding an instance.
 */
package me.greenlight.settings.parent.security;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class AppSecuritySettingsUseCase_Factory implements Factory<AppSecuritySettingsUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public AppSecuritySettingsUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public AppSecuritySettingsUseCase get() {
    // Providers are asked in argument order, schedulers before feature toggles; newInstance's
    // parameter order must match the constructor's.
    return newInstance(schedulersProvider.get(), featureToggleProvider.get());
  }

  public static AppSecuritySettingsUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new AppSecuritySettingsUseCase_Factory(schedulersProvider, featureToggleProvider);
  }

  public static AppSecuritySettingsUseCase newInstance(SchedulersProvider schedulersProvider,
      FeatureToggleProvider featureToggleProvider) {
    return new AppSecuritySettingsUseCase(schedulersProvider, featureToggleProvider);
  }
}
