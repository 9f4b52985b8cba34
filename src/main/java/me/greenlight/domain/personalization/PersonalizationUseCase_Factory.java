/*
 * Builds PersonalizationUseCase objects for Dagger by taking one value from each of four providers
 * and passing them to the use case's constructor. Callers get a factory from create, which only
 * stores the providers, and then call get whenever an instance is needed. newInstance does the
 * same construction from dependencies the caller has already resolved, so code that holds the
 * objects directly can skip the providers. Nothing is cached here, so each get builds a new use
 * case.
 */
package me.greenlight.domain.personalization;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.PersonalizationRepository;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class PersonalizationUseCase_Factory implements Factory<PersonalizationUseCase> {
  /**
   * The field is a Provider of FeatureToggleProvider, so featureToggleProvider.get() returns the
   * toggle provider object itself, not a toggle value.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<IdentityProvider> identityProvider;

  public PersonalizationUseCase_Factory(Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<PersonalizationRepository> personalizationRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<IdentityProvider> identityProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public PersonalizationUseCase get() {
    // Each call asks all four providers again, in constructor order. Whether they hand back shared
    // or fresh dependencies depends on how those providers are bound, not on this class.
    return newInstance(featureToggleProvider.get(), personalizationRepositoryProvider.get(), analyticsProvider.get(), identityProvider.get());
  }

  public static PersonalizationUseCase_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<PersonalizationRepository> personalizationRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<IdentityProvider> identityProvider) {
    return new PersonalizationUseCase_Factory(featureToggleProvider, personalizationRepositoryProvider, analyticsProvider, identityProvider);
  }

  public static PersonalizationUseCase newInstance(FeatureToggleProvider featureToggleProvider,
      PersonalizationRepository personalizationRepository, Analytics analytics,
      IdentityProvider identityProvider) {
    return new PersonalizationUseCase(featureToggleProvider, personalizationRepository, analytics, identityProvider);
  }
}
