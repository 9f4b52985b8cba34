/*
 * Supplies TripOwnerDataProvider instances to Dagger, each built from an IdentityProvider and a
 * FamilyUserProvider. Both are stored as Providers and resolved on every get call, identity first,
 * then passed to newInstance. create wraps the two Providers, and newInstance builds from values
 * that are already resolved. The argument order must match TripOwnerDataProvider's constructor.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.providers.FamilyUserProvider;

public final class TripOwnerDataProvider_Factory implements Factory<TripOwnerDataProvider> {
  private final Provider<IdentityProvider> identityProvider;

  private final Provider<FamilyUserProvider> familyUserProvider;

  public TripOwnerDataProvider_Factory(Provider<IdentityProvider> identityProvider,
      Provider<FamilyUserProvider> familyUserProvider) {
    this.identityProvider = identityProvider;
    this.familyUserProvider = familyUserProvider;
  }

  @Override
  public TripOwnerDataProvider get() {
    // Each call makes a new TripOwnerDataProvider. If either Provider throws, the exception
    // propagates and nothing is built.
    return newInstance(identityProvider.get(), familyUserProvider.get());
  }

  public static TripOwnerDataProvider_Factory create(Provider<IdentityProvider> identityProvider,
      Provider<FamilyUserProvider> familyUserProvider) {
    return new TripOwnerDataProvider_Factory(identityProvider, familyUserProvider);
  }

  public static TripOwnerDataProvider newInstance(IdentityProvider identityProvider,
      FamilyUserProvider familyUserProvider) {
    return new TripOwnerDataProvider(identityProvider, familyUserProvider);
  }
}
