/*
 * Exposes the provideChildMobileProtectionCriteria method of SafetyProfileIntegrationModule as a
 * Dagger factory. Each get resolves a FamilyManager from the stored provider. The static helper
 * then calls the module method with it and checks the result for null.
 */
package me.greenlight.safety.profile.integration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.safety.profile.mobileprotection.ChildMobileProtectionCriteria;

public final class SafetyProfileIntegrationModule_ProvideChildMobileProtectionCriteriaFactory implements Factory<ChildMobileProtectionCriteria> {
  /**
   * Kept as an instance because the provide method is called on the module object itself.
   */
  private final SafetyProfileIntegrationModule module;

  private final Provider<FamilyManager> familyManagerProvider;

  public SafetyProfileIntegrationModule_ProvideChildMobileProtectionCriteriaFactory(
      SafetyProfileIntegrationModule module, Provider<FamilyManager> familyManagerProvider) {
    this.module = module;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public ChildMobileProtectionCriteria get() {
    return provideChildMobileProtectionCriteria(module, familyManagerProvider.get());
  }

  public static SafetyProfileIntegrationModule_ProvideChildMobileProtectionCriteriaFactory create(
      SafetyProfileIntegrationModule module, Provider<FamilyManager> familyManagerProvider) {
    return new SafetyProfileIntegrationModule_ProvideChildMobileProtectionCriteriaFactory(module, familyManagerProvider);
  }

  public static ChildMobileProtectionCriteria provideChildMobileProtectionCriteria(
      SafetyProfileIntegrationModule module, FamilyManager familyManager) {
    // If the module returns null, checkNotNullFromProvides throws, so callers always receive a
    // non-null ChildMobileProtectionCriteria.
    return Preconditions.checkNotNullFromProvides(module.provideChildMobileProtectionCriteria(familyManager));
  }
}
