/*
 * Builds SpendFactory objects for Dagger from a feature toggle source and settings. get() resolves
 * both providers on every call, toggles first, and constructs a new SpendFactory through
 * newInstance without caching. create wraps the providers, and newInstance builds the object
 * directly when the values are already in hand.
 */
package me.greenlight.domain.spend;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class SpendFactory_Factory implements Factory<SpendFactory> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Settings> settingsProvider;

  public SpendFactory_Factory(Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<Settings> settingsProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SpendFactory get() {
    return newInstance(featureToggleProvider.get(), settingsProvider.get());
  }

  public static SpendFactory_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Settings> settingsProvider) {
    return new SpendFactory_Factory(featureToggleProvider, settingsProvider);
  }

  public static SpendFactory newInstance(FeatureToggleProvider featureToggleProvider,
      Settings settings) {
    // Argument order must match the SpendFactory constructor: toggle source, then settings.
    return new SpendFactory(featureToggleProvider, settings);
  }
}
