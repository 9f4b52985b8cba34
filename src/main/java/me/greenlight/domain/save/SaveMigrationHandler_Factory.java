/*
 * Builds SaveMigrationHandler objects for Dagger from a feature toggle source and settings. get()
 * resolves both providers on each call, feature toggles first and then settings, and passes them
 * to newInstance. No instance is cached, so each call yields a new handler. create builds the
 * factory and newInstance builds the handler from already-resolved values.
 */
package me.greenlight.domain.save;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class SaveMigrationHandler_Factory implements Factory<SaveMigrationHandler> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Settings> settingsProvider;

  public SaveMigrationHandler_Factory(Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Settings> settingsProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SaveMigrationHandler get() {
    return newInstance(featureToggleProvider.get(), settingsProvider.get());
  }

  public static SaveMigrationHandler_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Settings> settingsProvider) {
    return new SaveMigrationHandler_Factory(featureToggleProvider, settingsProvider);
  }

  /**
   * The parameter order, toggle source then settings, must match the SaveMigrationHandler
   * constructor.
   */
  public static SaveMigrationHandler newInstance(FeatureToggleProvider featureToggleProvider,
      Settings settings) {
    return new SaveMigrationHandler(featureToggleProvider, settings);
  }
}
