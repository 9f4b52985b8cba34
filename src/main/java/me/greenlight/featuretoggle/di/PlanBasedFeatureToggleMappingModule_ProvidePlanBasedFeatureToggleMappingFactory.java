/*
 * Dagger factory for the PlanBasedFeatureToggleMapping, built from a ResourceProvider. Unlike the
 * factories above, it holds no module field, because the module is reached through its static
 * INSTANCE, so only the resource provider is stored. Each get() reads that provider and hands the
 * result to the helper, which rejects a null mapping.
 */
package me.greenlight.featuretoggle.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.featuretoggle.datasource.PlanBasedFeatureToggleMapping;
import me.greenlight.platform.arch.ResourceProvider;

public final class PlanBasedFeatureToggleMappingModule_ProvidePlanBasedFeatureToggleMappingFactory implements Factory<PlanBasedFeatureToggleMapping> {
  private final Provider<ResourceProvider> resourceProvider;

  public PlanBasedFeatureToggleMappingModule_ProvidePlanBasedFeatureToggleMappingFactory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PlanBasedFeatureToggleMapping get() {
    return providePlanBasedFeatureToggleMapping(resourceProvider.get());
  }

  public static PlanBasedFeatureToggleMappingModule_ProvidePlanBasedFeatureToggleMappingFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new PlanBasedFeatureToggleMappingModule_ProvidePlanBasedFeatureToggleMappingFactory(resourceProvider);
  }

  /**
   * Calls the module through its shared INSTANCE, so no module argument is needed; a null mapping
   * throws NullPointerException.
   */
  public static PlanBasedFeatureToggleMapping providePlanBasedFeatureToggleMapping(
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(PlanBasedFeatureToggleMappingModule.INSTANCE.providePlanBasedFeatureToggleMapping(resourceProvider));
  }
}
