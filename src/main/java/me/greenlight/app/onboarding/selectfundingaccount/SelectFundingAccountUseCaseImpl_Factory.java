/*
 * Builds SelectFundingAccountUseCaseImpl from three providers: get reads each provider once and
 * passes the values to newInstance, which calls the constructor. create is the static way to build
 * the factory. newInstance can also be called directly with ready values, bypassing the providers.
 */
package me.greenlight.app.onboarding.selectfundingaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.FundingRepository;
import me.greenlight.data.repository.RegistrationRepository;

public final class SelectFundingAccountUseCaseImpl_Factory implements Factory<SelectFundingAccountUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  public SelectFundingAccountUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
  }

  /**
   * A new use case object is made on every call. The three providers are read left to right, so if
   * one throws, none of the later ones is read.
   */
  @Override
  public SelectFundingAccountUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), registrationRepositoryProvider.get(), fundingRepositoryProvider.get());
  }

  public static SelectFundingAccountUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider) {
    return new SelectFundingAccountUseCaseImpl_Factory(schedulersProvider, registrationRepositoryProvider, fundingRepositoryProvider);
  }

  /**
   * Arguments go to the constructor in the same order, schedulers, registration repository,
   * funding repository, and are not checked for null here.
   */
  public static SelectFundingAccountUseCaseImpl newInstance(SchedulersProvider schedulers,
      RegistrationRepository registrationRepository, FundingRepository fundingRepository) {
    return new SelectFundingAccountUseCaseImpl(schedulers, registrationRepository, fundingRepository);
  }
}
