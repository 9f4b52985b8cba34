/*
 * Supplies InfinityPromoBenefitsProvider objects to Dagger by reading a ResourceProvider, a
 * FamilyPlanProvider and a SafetyFeatureToggle from their Providers. create stores the three
 * Providers. newInstance passes values that are already resolved straight to the constructor, so
 * callers that already hold the dependencies can skip the Providers.
 */
package me.greenlight.safety.profile.ui.infinitypromo;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.safety.core.providers.FamilyPlanProvider;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;

public final class InfinityPromoBenefitsProvider_Factory implements Factory<InfinityPromoBenefitsProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FamilyPlanProvider> familyPlanProvider;

  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  public InfinityPromoBenefitsProvider_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<FamilyPlanProvider> familyPlanProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider) {
    this.resourceProvider = resourceProvider;
    this.familyPlanProvider = familyPlanProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
  }

  @Override
  public InfinityPromoBenefitsProvider get() {
    // Each call resolves all three Providers again and builds a fresh object, so any sharing comes
    // from the Providers' scopes and not from this factory.
    return newInstance(resourceProvider.get(), familyPlanProvider.get(), safetyFeatureToggleProvider.get());
  }

  public static InfinityPromoBenefitsProvider_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<FamilyPlanProvider> familyPlanProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider) {
    return new InfinityPromoBenefitsProvider_Factory(resourceProvider, familyPlanProvider, safetyFeatureToggleProvider);
  }

  /**
   * newInstance is static, so it can build the object from plain values without wrapping them in
   * Providers.
   */
  public static InfinityPromoBenefitsProvider newInstance(ResourceProvider resourceProvider,
      FamilyPlanProvider familyPlanProvider, SafetyFeatureToggle safetyFeatureToggle) {
    return new InfinityPromoBenefitsProvider(resourceProvider, familyPlanProvider, safetyFeatureToggle);
  }
}
