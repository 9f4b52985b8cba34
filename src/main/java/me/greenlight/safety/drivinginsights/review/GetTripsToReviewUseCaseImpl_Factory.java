/*
 * Supplies GetTripsToReviewUseCaseImpl instances to Dagger. It keeps providers for the trips
 * repository, the trip update use case, the family repository and the identity provider, and get()
 * resolves all four and passes them through newInstance to the constructor. Every get() call
 * builds a new use case object; the providers decide whether the four dependencies are shared
 * between those objects.
 */
package me.greenlight.safety.drivinginsights.review;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.repository.SafetyFamilyRepository;
import me.greenlight.safety.drivinginsights.repository.TripsRepository;
import me.greenlight.safety.drivinginsights.update.UpdateTripsUseCase;

public final class GetTripsToReviewUseCaseImpl_Factory implements Factory<GetTripsToReviewUseCaseImpl> {
  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<UpdateTripsUseCase> updateTripsUseCaseProvider;

  private final Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider;

  private final Provider<IdentityProvider> identityProvider;

  public GetTripsToReviewUseCaseImpl_Factory(Provider<TripsRepository> tripsRepositoryProvider,
      Provider<UpdateTripsUseCase> updateTripsUseCaseProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<IdentityProvider> identityProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.updateTripsUseCaseProvider = updateTripsUseCaseProvider;
    this.safetyFamilyRepositoryProvider = safetyFamilyRepositoryProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public GetTripsToReviewUseCaseImpl get() {
    // The four providers are called in argument order each time get() runs, the repository first
    // and the identity provider last. An exception from one stops the rest, and no use case is
    // created.
    return newInstance(tripsRepositoryProvider.get(), updateTripsUseCaseProvider.get(), safetyFamilyRepositoryProvider.get(), identityProvider.get());
  }

  public static GetTripsToReviewUseCaseImpl_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<UpdateTripsUseCase> updateTripsUseCaseProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<IdentityProvider> identityProvider) {
    return new GetTripsToReviewUseCaseImpl_Factory(tripsRepositoryProvider, updateTripsUseCaseProvider, safetyFamilyRepositoryProvider, identityProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies, with no provider
   * lookup.
   */
  public static GetTripsToReviewUseCaseImpl newInstance(TripsRepository tripsRepository,
      UpdateTripsUseCase updateTripsUseCase, SafetyFamilyRepository safetyFamilyRepository,
      IdentityProvider identityProvider) {
    return new GetTripsToReviewUseCaseImpl(tripsRepository, updateTripsUseCase, safetyFamilyRepository, identityProvider);
  }
}
