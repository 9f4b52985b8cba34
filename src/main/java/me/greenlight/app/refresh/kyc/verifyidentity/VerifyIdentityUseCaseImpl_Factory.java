/*
 * Builds VerifyIdentityUseCaseImpl instances from three providers: schedulers, identity repository
 * and funding repository. get() resolves each provider and passes the values to newInstance, which
 * calls the constructor, so every get() returns a new object unless a caller caches it. create
 * wraps providers for use in a dependency graph, and newInstance serves callers that already hold
 * the resolved values.
 */
package me.greenlight.app.refresh.kyc.verifyidentity;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.FundingRepository;
import me.greenlight.data.repository.IdentityRepository;

public final class VerifyIdentityUseCaseImpl_Factory implements Factory<VerifyIdentityUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  public VerifyIdentityUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
  }

  /**
   * The providers are resolved in argument order on every call, and nothing is memoised here.
   */
  @Override
  public VerifyIdentityUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), identityRepositoryProvider.get(), fundingRepositoryProvider.get());
  }

  public static VerifyIdentityUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider) {
    return new VerifyIdentityUseCaseImpl_Factory(schedulersProvider, identityRepositoryProvider, fundingRepositoryProvider);
  }

  /**
   * The parameter order must match the VerifyIdentityUseCaseImpl constructor: schedulers, then
   * identity repository, then funding repository.
   */
  public static VerifyIdentityUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      IdentityRepository identityRepository, FundingRepository fundingRepository) {
    return new VerifyIdentityUseCaseImpl(schedulersProvider, identityRepository, fundingRepository);
  }
}
