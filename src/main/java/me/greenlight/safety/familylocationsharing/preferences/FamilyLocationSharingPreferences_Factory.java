/*
 * Builds FamilyLocationSharingPreferences for Dagger from a SharedPreferences provider. create
 * wraps the provider, and each get call pulls a SharedPreferences from it and hands it to
 * newInstance, which calls the constructor.
 */
package me.greenlight.safety.familylocationsharing.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FamilyLocationSharingPreferences_Factory implements Factory<FamilyLocationSharingPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FamilyLocationSharingPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FamilyLocationSharingPreferences get() {
    // The provider is asked on every call, not at construction, so whether the SharedPreferences
    // is shared depends on the provider's own scoping.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static FamilyLocationSharingPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FamilyLocationSharingPreferences_Factory(sharedPreferencesProvider);
  }

  public static FamilyLocationSharingPreferences newInstance(SharedPreferences sharedPreferences) {
    return new FamilyLocationSharingPreferences(sharedPreferences);
  }
}
