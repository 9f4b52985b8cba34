/*
 * Supplies FamilyUserInfoProvider objects to Dagger. On each get() call it resolves a
 * FamilyUserProvider and an IdentityProvider and hands them to the constructor through
 * newInstance.
 */
package me.greenlight.safety.drivinginsights.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.providers.FamilyUserProvider;

public final class FamilyUserInfoProvider_Factory implements Factory<FamilyUserInfoProvider> {
  private final Provider<FamilyUserProvider> familyUserProvider;

  private final Provider<IdentityProvider> identityProvider;

  public FamilyUserInfoProvider_Factory(Provider<FamilyUserProvider> familyUserProvider,
      Provider<IdentityProvider> identityProvider) {
    this.familyUserProvider = familyUserProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public FamilyUserInfoProvider get() {
    // familyUserProvider is resolved first; the argument order matches the constructor's parameter
    // order.
    return newInstance(familyUserProvider.get(), identityProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same providers in the same order.
   */
  public static FamilyUserInfoProvider_Factory create(Provider<FamilyUserProvider> familyUserProvider,
      Provider<IdentityProvider> identityProvider) {
    return new FamilyUserInfoProvider_Factory(familyUserProvider, identityProvider);
  }

  public static FamilyUserInfoProvider newInstance(FamilyUserProvider familyUserProvider,
      IdentityProvider identityProvider) {
    return new FamilyUserInfoProvider(familyUserProvider, identityProvider);
  }
}
