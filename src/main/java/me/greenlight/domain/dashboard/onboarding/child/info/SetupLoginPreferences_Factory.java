/*
 * Builds SetupLoginPreferences objects around a SharedPreferences instance taken from a provider;
 * create wraps the provider, and get resolves it and calls newInstance, which calls the
 * constructor.
 */
package me.greenlight.domain.dashboard.onboarding.child.info;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupLoginPreferences_Factory implements Factory<SetupLoginPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SetupLoginPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SetupLoginPreferences get() {
    // A new SetupLoginPreferences is built on every get, wrapping whatever SharedPreferences the
    // provider returns at that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SetupLoginPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SetupLoginPreferences_Factory(sharedPreferencesProvider);
  }

  public static SetupLoginPreferences newInstance(SharedPreferences sharedPreferences) {
    return new SetupLoginPreferences(sharedPreferences);
  }
}
