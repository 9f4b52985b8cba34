/*
 * Creates SocialShareSharedPreferences for Dagger from Android SharedPreferences, a
 * FeatureToggleProvider and Settings. get resolves each provider at call time and passes the
 * values to newInstance, which calls the constructor with the arguments in that order. create
 * builds the factory from the three providers.
 */
package me.greenlight.social.share;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class SocialShareSharedPreferences_Factory implements Factory<SocialShareSharedPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Settings> settingsProvider;

  public SocialShareSharedPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Settings> settingsProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SocialShareSharedPreferences get() {
    // Providers are asked in constructor argument order. If one throws, the providers after it are
    // never called and no instance is built.
    return newInstance(sharedPreferencesProvider.get(), featureToggleProvider.get(), settingsProvider.get());
  }

  public static SocialShareSharedPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Settings> settingsProvider) {
    return new SocialShareSharedPreferences_Factory(sharedPreferencesProvider, featureToggleProvider, settingsProvider);
  }

  /**
   * newInstance needs no providers, so a caller holding concrete SharedPreferences, toggles and
   * settings can build the wrapper directly. A new wrapper is created on each call.
   */
  public static SocialShareSharedPreferences newInstance(SharedPreferences sharedPreferences,
      FeatureToggleProvider featureToggleProvider, Settings settings) {
    return new SocialShareSharedPreferences(sharedPreferences, featureToggleProvider, settings);
  }
}
