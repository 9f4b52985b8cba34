/*
 * Builds LearnSharePreferences from two SharedPreferences values, each drawn from its own
 * provider. Both have the same type, so only argument order tells them apart here. get() passes
 * sharedPreferencesProvider's value first and prefsProvider's second, matching the constructor's
 * parameter order.
 */
package me.greenlight.learn.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LearnSharePreferences_Factory implements Factory<LearnSharePreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Has the same type as sharedPreferencesProvider, so swapping the two would still compile but
  // would pass each store into the other's place.
  private final Provider<SharedPreferences> prefsProvider;

  public LearnSharePreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LearnSharePreferences get() {
    return newInstance(sharedPreferencesProvider.get(), prefsProvider.get());
  }

  public static LearnSharePreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new LearnSharePreferences_Factory(sharedPreferencesProvider, prefsProvider);
  }

  public static LearnSharePreferences newInstance(SharedPreferences sharedPreferences,
      SharedPreferences prefs) {
    return new LearnSharePreferences(sharedPreferences, prefs);
  }
}
