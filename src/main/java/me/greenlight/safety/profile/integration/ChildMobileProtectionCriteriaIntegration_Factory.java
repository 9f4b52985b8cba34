/*
 * Builds ChildMobileProtectionCriteriaIntegration objects for Dagger from a FamilyManager. The
 * constructor stores the provider without resolving it. Each get then asks the provider for a
 * FamilyManager and passes it to newInstance, which calls the constructor directly.
 */
package me.greenlight.safety.profile.integration;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.refresh.family.FamilyManager;

public final class ChildMobileProtectionCriteriaIntegration_Factory implements Factory<ChildMobileProtectionCriteriaIntegration> {
  private final Provider<FamilyManager> familyManagerProvider;

  public ChildMobileProtectionCriteriaIntegration_Factory(
      Provider<FamilyManager> familyManagerProvider) {
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public ChildMobileProtectionCriteriaIntegration get() {
    // Resolving here rather than in the constructor delays creating the FamilyManager until an
    // object is actually needed, and the manager follows its own binding's scope.
    return newInstance(familyManagerProvider.get());
  }

  public static ChildMobileProtectionCriteriaIntegration_Factory create(
      Provider<FamilyManager> familyManagerProvider) {
    return new ChildMobileProtectionCriteriaIntegration_Factory(familyManagerProvider);
  }

  public static ChildMobileProtectionCriteriaIntegration newInstance(
      FamilyManager familyManager) {
    return new ChildMobileProtectionCriteriaIntegration(familyManager);
  }
}
