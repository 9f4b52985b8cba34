/*
 * Dagger factory for the PlanBasedFeatureToggleDataSource, built from the family plan cache and a
 * PlanBasedFeatureToggleMapping. On each get(), both dependencies are pulled from their providers
 * and handed to the module's providePlanBasedFeatureToggleDataSource, and a null result is
 * rejected. The factory stores only providers and the module, so it holds no state between calls.
 */
package me.greenlight.featuretoggle.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.featuretoggle.datasource.PlanBasedFeatureToggleDataSource;
import me.greenlight.featuretoggle.datasource.PlanBasedFeatureToggleMapping;
import me.greenlight.platform.refresh.FamilyPlanCache;

public final class FeatureToggleProviderModule_ProvidePlanBasedFeatureToggleDataSourceFactory implements Factory<PlanBasedFeatureToggleDataSource> {
  private final FeatureToggleProviderModule module;

  private final Provider<FamilyPlanCache> familyPlanCacheProvider;

  /**
   * Supplies the mapping that the data source is built with; it is read on every get(), and this
   * factory keeps no copy of it.
   */
  private final Provider<PlanBasedFeatureToggleMapping> planBasedFeatureToggleMappingProvider;

  public FeatureToggleProviderModule_ProvidePlanBasedFeatureToggleDataSourceFactory(
      FeatureToggleProviderModule module, Provider<FamilyPlanCache> familyPlanCacheProvider,
      Provider<PlanBasedFeatureToggleMapping> planBasedFeatureToggleMappingProvider) {
    this.module = module;
    this.familyPlanCacheProvider = familyPlanCacheProvider;
    this.planBasedFeatureToggleMappingProvider = planBasedFeatureToggleMappingProvider;
  }

  @Override
  public PlanBasedFeatureToggleDataSource get() {
    // The cache provider is read before the mapping provider, following Java's left-to-right
    // argument evaluation, so a failing cache provider means the mapping is never requested.
    return providePlanBasedFeatureToggleDataSource(module, familyPlanCacheProvider.get(), planBasedFeatureToggleMappingProvider.get());
  }

  public static FeatureToggleProviderModule_ProvidePlanBasedFeatureToggleDataSourceFactory create(
      FeatureToggleProviderModule module, Provider<FamilyPlanCache> familyPlanCacheProvider,
      Provider<PlanBasedFeatureToggleMapping> planBasedFeatureToggleMappingProvider) {
    return new FeatureToggleProviderModule_ProvidePlanBasedFeatureToggleDataSourceFactory(module, familyPlanCacheProvider, planBasedFeatureToggleMappingProvider);
  }

  /**
   * Throws NullPointerException if the module gives back null instead of a data source.
   */
  public static PlanBasedFeatureToggleDataSource providePlanBasedFeatureToggleDataSource(
      FeatureToggleProviderModule instance, FamilyPlanCache familyPlanCache,
      PlanBasedFeatureToggleMapping planBasedFeatureToggleMapping) {
    return Preconditions.checkNotNullFromProvides(instance.providePlanBasedFeatureToggleDataSource(familyPlanCache, planBasedFeatureToggleMapping));
  }
}
