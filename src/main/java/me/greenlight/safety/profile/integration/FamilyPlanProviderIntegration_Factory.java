/*
 * Builds FamilyPlanProviderIntegration objects for Dagger from a FamilyPlanCache. create stores
 * the cache provider, and get resolves it on every call. get then passes the result to
 * newInstance, which calls the constructor.
 */
package me.greenlight.safety.profile.integration;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.refresh.FamilyPlanCache;

public final class FamilyPlanProviderIntegration_Factory implements Factory<FamilyPlanProviderIntegration> {
  private final Provider<FamilyPlanCache> familyPlanCacheProvider;

  public FamilyPlanProviderIntegration_Factory(Provider<FamilyPlanCache> familyPlanCacheProvider) {
    this.familyPlanCacheProvider = familyPlanCacheProvider;
  }

  @Override
  public FamilyPlanProviderIntegration get() {
    return newInstance(familyPlanCacheProvider.get());
  }

  public static FamilyPlanProviderIntegration_Factory create(
      Provider<FamilyPlanCache> familyPlanCacheProvider) {
    return new FamilyPlanProviderIntegration_Factory(familyPlanCacheProvider);
  }

  /**
   * Being static, this lets wiring code that already holds a cache build the object without a
   * factory instance.
   */
  public static FamilyPlanProviderIntegration newInstance(FamilyPlanCache familyPlanCache) {
    return new FamilyPlanProviderIntegration(familyPlanCache);
  }
}
