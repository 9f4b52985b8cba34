/*
 * Builds SafetySharedPreferences from three sources: Android SharedPreferences, the platform
 * Settings and an IdentityProvider. Each source is kept behind a Provider and resolved only inside
 * get(). The order of the constructor arguments is fixed, and newInstance uses that same order
 * when a caller already holds the three objects.
 */
package me.greenlight.safety.core.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class SafetySharedPreferences_Factory implements Factory<SafetySharedPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Although this field is named identityProvider, it holds a Provider of IdentityProvider, so
   * get() must call get() on it to obtain the IdentityProvider that the preferences receive.
   */
  private final Provider<IdentityProvider> identityProvider;

  public SafetySharedPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Settings> settingsProvider, Provider<IdentityProvider> identityProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.settingsProvider = settingsProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public SafetySharedPreferences get() {
    // The argument order here must match the SafetySharedPreferences constructor, which takes
    // SharedPreferences, then Settings, then IdentityProvider.
    return newInstance(sharedPreferencesProvider.get(), settingsProvider.get(), identityProvider.get());
  }

  public static SafetySharedPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Settings> settingsProvider,
      Provider<IdentityProvider> identityProvider) {
    return new SafetySharedPreferences_Factory(sharedPreferencesProvider, settingsProvider, identityProvider);
  }

  public static SafetySharedPreferences newInstance(SharedPreferences sharedPreferences,
      Settings settings, IdentityProvider identityProvider) {
    return new SafetySharedPreferences(sharedPreferences, settings, identityProvider);
  }
}
