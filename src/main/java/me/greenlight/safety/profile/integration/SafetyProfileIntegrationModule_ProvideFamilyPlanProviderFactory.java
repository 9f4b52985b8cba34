/*
 * Turns the provideFamilyPlanProvider method of SafetyProfileIntegrationModule into a Dagger
 * factory for FamilyPlanProvider. Each get fetches a FamilyPlanCache from the stored provider and
 * passes it, with the module, to the static helper. The helper calls the module and null-checks
 * what it returns.
 */
package me.greenlight.safety.profile.integration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.refresh.FamilyPlanCache;
import me.greenlight.safety.core.providers.FamilyPlanProvider;

public final class SafetyProfileIntegrationModule_ProvideFamilyPlanProviderFactory implements Factory<FamilyPlanProvider> {
  private final SafetyProfileIntegrationModule module;

  private final Provider<FamilyPlanCache> familyPlanCacheProvider;

  public SafetyProfileIntegrationModule_ProvideFamilyPlanProviderFactory(
      SafetyProfileIntegrationModule module, Provider<FamilyPlanCache> familyPlanCacheProvider) {
    this.module = module;
    this.familyPlanCacheProvider = familyPlanCacheProvider;
  }

  @Override
  public FamilyPlanProvider get() {
    // Nothing is cached here, and each call runs the module method again, so a single shared
    // instance has to come from a scoped wrapper around this factory.
    return provideFamilyPlanProvider(module, familyPlanCacheProvider.get());
  }

  public static SafetyProfileIntegrationModule_ProvideFamilyPlanProviderFactory create(
      SafetyProfileIntegrationModule module, Provider<FamilyPlanCache> familyPlanCacheProvider) {
    return new SafetyProfileIntegrationModule_ProvideFamilyPlanProviderFactory(module, familyPlanCacheProvider);
  }

  public static FamilyPlanProvider provideFamilyPlanProvider(SafetyProfileIntegrationModule module,
      FamilyPlanCache familyPlanCache) {
    return Preconditions.checkNotNullFromProvides(module.provideFamilyPlanProvider(familyPlanCache));
  }
}
