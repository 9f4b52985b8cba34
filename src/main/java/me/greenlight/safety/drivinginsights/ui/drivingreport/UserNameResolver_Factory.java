/*
 * Creates UserNameResolver for Dagger from an identity provider and a family user provider. The
 * constructor and create just store both providers. Each get call resolves them in that order and
 * passes the values to newInstance, which calls the UserNameResolver constructor.
 */
package me.greenlight.safety.drivinginsights.ui.drivingreport;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.providers.FamilyUserProvider;

public final class UserNameResolver_Factory implements Factory<UserNameResolver> {
  private final Provider<IdentityProvider> identityProvider;

  private final Provider<FamilyUserProvider> familyUserProvider;

  public UserNameResolver_Factory(Provider<IdentityProvider> identityProvider,
      Provider<FamilyUserProvider> familyUserProvider) {
    this.identityProvider = identityProvider;
    this.familyUserProvider = familyUserProvider;
  }

  @Override
  public UserNameResolver get() {
    // The identity provider is resolved before the family user provider. A new resolver is built
    // on every call, even if both dependencies are shared.
    return newInstance(identityProvider.get(), familyUserProvider.get());
  }

  public static UserNameResolver_Factory create(Provider<IdentityProvider> identityProvider,
      Provider<FamilyUserProvider> familyUserProvider) {
    return new UserNameResolver_Factory(identityProvider, familyUserProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, with no providers
   * involved.
   */
  public static UserNameResolver newInstance(IdentityProvider identityProvider,
      FamilyUserProvider familyUserProvider) {
    return new UserNameResolver(identityProvider, familyUserProvider);
  }
}
