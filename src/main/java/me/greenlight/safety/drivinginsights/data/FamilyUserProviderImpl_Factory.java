/*
 * Produces a FamilyUserProviderImpl backed by a DrivingInsightsSharedPreferences. That dependency
 * is resolved on each get() call, and a new FamilyUserProviderImpl is built every time.
 */
package me.greenlight.safety.drivinginsights.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.safety.drivinginsights.DrivingInsightsSharedPreferences;

public final class FamilyUserProviderImpl_Factory implements Factory<FamilyUserProviderImpl> {
  private final Provider<DrivingInsightsSharedPreferences> sharedPreferencesProvider;

  public FamilyUserProviderImpl_Factory(
      Provider<DrivingInsightsSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FamilyUserProviderImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static FamilyUserProviderImpl_Factory create(
      Provider<DrivingInsightsSharedPreferences> sharedPreferencesProvider) {
    return new FamilyUserProviderImpl_Factory(sharedPreferencesProvider);
  }

  /**
   * Wraps the given preferences object without copying it, so the caller decides which instance is
   * shared.
   */
  public static FamilyUserProviderImpl newInstance(
      DrivingInsightsSharedPreferences sharedPreferences) {
    return new FamilyUserProviderImpl(sharedPreferences);
  }
}
