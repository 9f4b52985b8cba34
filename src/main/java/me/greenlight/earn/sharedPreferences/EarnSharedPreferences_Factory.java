/*
 * Builds EarnSharedPreferences from an Android SharedPreferences store and a
 * FeatureToggleProvider. get reads the preferences provider first and the toggle provider second,
 * then forwards both to newInstance, which only calls the constructor. create wraps the two
 * providers in a new factory.
 */
package me.greenlight.earn.sharedPreferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class EarnSharedPreferences_Factory implements Factory<EarnSharedPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public EarnSharedPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public EarnSharedPreferences get() {
    // Every call creates a new wrapper. If the SharedPreferences binding is shared, several
    // wrappers read and write the same underlying store.
    return newInstance(sharedPreferencesProvider.get(), featureToggleProvider.get());
  }

  public static EarnSharedPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new EarnSharedPreferences_Factory(sharedPreferencesProvider, featureToggleProvider);
  }

  /**
   * Takes ready objects instead of providers. Null is not checked here, so it reaches the
   * constructor unchanged.
   */
  public static EarnSharedPreferences newInstance(SharedPreferences sharedPreferences,
      FeatureToggleProvider featureToggleProvider) {
    return new EarnSharedPreferences(sharedPreferences, featureToggleProvider);
  }
}
