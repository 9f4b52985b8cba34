/*
 * Creates a DrivingInsightsSharedPreferences from four providers: a SharedPreferences, an
 * IdentityProvider, a GsonBuilder and a ResourceProvider. All four are resolved only inside get(),
 * and each get() builds a new object, so the factory itself never shares one instance between
 * callers. The static newInstance runs the same constructor for callers that already hold the four
 * dependencies.
 */
package me.greenlight.safety.drivinginsights;

import android.content.SharedPreferences;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class DrivingInsightsSharedPreferences_Factory implements Factory<DrivingInsightsSharedPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public DrivingInsightsSharedPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IdentityProvider> identityProvider, Provider<GsonBuilder> gsonBuilderProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.identityProvider = identityProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DrivingInsightsSharedPreferences get() {
    // The order here must match the constructor's parameter order. Each provider is resolved once
    // per call, so the new object receives whatever GsonBuilder instance the provider returns at
    // that moment.
    return newInstance(sharedPreferencesProvider.get(), identityProvider.get(), gsonBuilderProvider.get(), resourceProvider.get());
  }

  public static DrivingInsightsSharedPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IdentityProvider> identityProvider, Provider<GsonBuilder> gsonBuilderProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DrivingInsightsSharedPreferences_Factory(sharedPreferencesProvider, identityProvider, gsonBuilderProvider, resourceProvider);
  }

  /**
   * This path applies no null checks, so any null argument reaches the constructor unchanged.
   */
  public static DrivingInsightsSharedPreferences newInstance(SharedPreferences sharedPreferences,
      IdentityProvider identityProvider, GsonBuilder gsonBuilder, ResourceProvider resourceProvider) {
    return new DrivingInsightsSharedPreferences(sharedPreferences, identityProvider, gsonBuilder, resourceProvider);
  }
}
