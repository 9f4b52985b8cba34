/*
 * Produces GiveMigrationHandler instances from a feature toggle provider and a settings provider.
 * get() resolves both, toggles first, and passes them to newInstance, which calls the constructor.
 * create only wraps the two providers.
 */
package me.greenlight.domain.give;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class GiveMigrationHandler_Factory implements Factory<GiveMigrationHandler> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Settings> settingsProvider;

  public GiveMigrationHandler_Factory(Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Settings> settingsProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GiveMigrationHandler get() {
    // Builds a new handler per call. No instance is cached in this class, so any sharing must come
    // from the injection scope.
    return newInstance(featureToggleProvider.get(), settingsProvider.get());
  }

  public static GiveMigrationHandler_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Settings> settingsProvider) {
    return new GiveMigrationHandler_Factory(featureToggleProvider, settingsProvider);
  }

  public static GiveMigrationHandler newInstance(FeatureToggleProvider featureToggleProvider,
      Settings settings) {
    return new GiveMigrationHandler(featureToggleProvider, settings);
  }
}
