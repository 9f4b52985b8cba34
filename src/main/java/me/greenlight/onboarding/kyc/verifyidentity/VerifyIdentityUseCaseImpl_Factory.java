/*
 * Supplies VerifyIdentityUseCaseImpl instances to Dagger from six providers: schedulers, identity
 * and funding repositories, a resource provider, a Google Places repository and a Places API key
 * string. create stores the providers. get() pulls one value from each in a fixed order, and
 * newInstance passes them by position to the use case constructor. Because arguments are
 * positional, the order in get(), newInstance and the constructor must stay aligned; the compiler
 * catches a swap only between parameters of different types.
 */
package me.greenlight.onboarding.kyc.verifyidentity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.google.places.GooglePlacesRepository;
import me.greenlight.platform.refresh.repository.FundingRepository;
import me.greenlight.platform.refresh.repository.IdentityRepository;

public final class VerifyIdentityUseCaseImpl_Factory implements Factory<VerifyIdentityUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GooglePlacesRepository> googlePlacesRepositoryProvider;

  /**
   * A plain String provider with no qualifier here, so which String it yields is decided where
   * this factory is created.
   */
  private final Provider<String> googlePlacesApiKeyProvider;

  public VerifyIdentityUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GooglePlacesRepository> googlePlacesRepositoryProvider,
      Provider<String> googlePlacesApiKeyProvider) {
    this.schedulersProvider = schedulersProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.googlePlacesRepositoryProvider = googlePlacesRepositoryProvider;
    this.googlePlacesApiKeyProvider = googlePlacesApiKeyProvider;
  }

  /**
   * All six providers are called on each get(), in constructor order, and a new use case is
   * returned each time.
   */
  @Override
  public VerifyIdentityUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), identityRepositoryProvider.get(), fundingRepositoryProvider.get(), resourceProvider.get(), googlePlacesRepositoryProvider.get(), googlePlacesApiKeyProvider.get());
  }

  public static VerifyIdentityUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GooglePlacesRepository> googlePlacesRepositoryProvider,
      Provider<String> googlePlacesApiKeyProvider) {
    return new VerifyIdentityUseCaseImpl_Factory(schedulersProvider, identityRepositoryProvider, fundingRepositoryProvider, resourceProvider, googlePlacesRepositoryProvider, googlePlacesApiKeyProvider);
  }

  /**
   * Public and static, so a component that already holds the dependencies can build the use case
   * without a factory object; the parameter order mirrors the constructor.
   */
  public static VerifyIdentityUseCaseImpl newInstance(SchedulersProvider schedulers,
      IdentityRepository identityRepository, FundingRepository fundingRepository,
      ResourceProvider resourceProvider, GooglePlacesRepository googlePlacesRepository,
      String googlePlacesApiKey) {
    return new VerifyIdentityUseCaseImpl(schedulers, identityRepository, fundingRepository, resourceProvider, googlePlacesRepository, googlePlacesApiKey);
  }
}
