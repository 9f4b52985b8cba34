/*
 * Builds ReferralSharedPreferences objects around a SharedPreferences value supplied by a
 * provider.
 */
package me.greenlight.referrals;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralSharedPreferences_Factory implements Factory<ReferralSharedPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ReferralSharedPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ReferralSharedPreferences get() {
    // The provider is queried on every get() call rather than once in the constructor, so each new
    // ReferralSharedPreferences receives whatever SharedPreferences the provider yields at that
    // moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ReferralSharedPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ReferralSharedPreferences_Factory(sharedPreferencesProvider);
  }

  public static ReferralSharedPreferences newInstance(SharedPreferences sharedPreferences) {
    return new ReferralSharedPreferences(sharedPreferences);
  }
}
