/*
 * Creates BankAccountFundingUseCaseImpl objects from three dependencies: a SchedulersProvider, a
 * FundingRepository and a RegistrationRepository. Each is held as a Provider, and get resolves all
 * three in that order before delegating to newInstance, which calls the constructor with the same
 * argument order.
 */
package me.greenlight.app.onboarding.bankaccountfunding;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.FundingRepository;
import me.greenlight.data.repository.RegistrationRepository;

public final class BankAccountFundingUseCaseImpl_Factory implements Factory<BankAccountFundingUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public BankAccountFundingUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public BankAccountFundingUseCaseImpl get() {
    // Resolves the three providers on every call and builds a new use case each time; an exception
    // from any get propagates and no object is returned.
    return newInstance(schedulersProvider.get(), fundingRepositoryProvider.get(), registrationRepositoryProvider.get());
  }

  public static BankAccountFundingUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new BankAccountFundingUseCaseImpl_Factory(schedulersProvider, fundingRepositoryProvider, registrationRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the three objects, with the order schedulers,
   * funding, registration fixed by the constructor.
   */
  public static BankAccountFundingUseCaseImpl newInstance(SchedulersProvider schedulers,
      FundingRepository fundingRepository, RegistrationRepository registrationRepository) {
    return new BankAccountFundingUseCaseImpl(schedulers, fundingRepository, registrationRepository);
  }
}
