/*
 * Supplies the FamilyPlanCache by passing SharedPreferences to the held module's provide method.
 * The module instance and the preferences provider both arrive through create. get resolves the
 * preferences and builds the cache on each call, keeping nothing between calls.
 */
package me.greenlight.launch.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.refresh.FamilyPlanCache;

public final class LaunchProvisionsModule_ProvideFamilyPlanCacheFactory implements Factory<FamilyPlanCache> {
  private final LaunchProvisionsModule module;

  /**
   * Resolved only inside get, so building the factory does not touch the preferences.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LaunchProvisionsModule_ProvideFamilyPlanCacheFactory(LaunchProvisionsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FamilyPlanCache get() {
    return provideFamilyPlanCache(module, sharedPreferencesProvider.get());
  }

  public static LaunchProvisionsModule_ProvideFamilyPlanCacheFactory create(
      LaunchProvisionsModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LaunchProvisionsModule_ProvideFamilyPlanCacheFactory(module, sharedPreferencesProvider);
  }

  public static FamilyPlanCache provideFamilyPlanCache(LaunchProvisionsModule instance,
      SharedPreferences sharedPreferences) {
    // Throws here if the module returns null rather than a cache.
    return Preconditions.checkNotNullFromProvides(instance.provideFamilyPlanCache(sharedPreferences));
  }
}
