/*
 * Builds UpdateTripsUseCaseImpl objects for Dagger from three providers: the trips repository, the
 * safety family repository and the identity provider. Each get() call asks every provider for a
 * value and passes the three values, in that order, to newInstance, which calls the constructor.
 * Whether those dependencies are shared between use cases depends on the providers passed in.
 */
package me.greenlight.safety.drivinginsights.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.repository.SafetyFamilyRepository;
import me.greenlight.safety.drivinginsights.repository.TripsRepository;

public final class UpdateTripsUseCaseImpl_Factory implements Factory<UpdateTripsUseCaseImpl> {
  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider;

  private final Provider<IdentityProvider> identityProvider;

  /**
   * The constructor only stores the providers, so no dependency is resolved until get() runs.
   */
  public UpdateTripsUseCaseImpl_Factory(Provider<TripsRepository> tripsRepositoryProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<IdentityProvider> identityProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.safetyFamilyRepositoryProvider = safetyFamilyRepositoryProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public UpdateTripsUseCaseImpl get() {
    return newInstance(tripsRepositoryProvider.get(), safetyFamilyRepositoryProvider.get(), identityProvider.get());
  }

  public static UpdateTripsUseCaseImpl_Factory create(Provider<TripsRepository> tripsRepositoryProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<IdentityProvider> identityProvider) {
    return new UpdateTripsUseCaseImpl_Factory(tripsRepositoryProvider, safetyFamilyRepositoryProvider, identityProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case directly, without
   * going through providers.
   */
  public static UpdateTripsUseCaseImpl newInstance(TripsRepository tripsRepository,
      SafetyFamilyRepository safetyFamilyRepository, IdentityProvider identityProvider) {
    return new UpdateTripsUseCaseImpl(tripsRepository, safetyFamilyRepository, identityProvider);
  }
}
