/*
 * Builds a ParentInitialFundingUseCaseImpl from a schedulers provider and a registration
 * repository provider. get resolves both providers each time it is called and constructs a new use
 * case, whereas newInstance takes values the caller has already resolved.
 */
package me.greenlight.app.onboarding.parentinitialfunding;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.RegistrationRepository;

public final class ParentInitialFundingUseCaseImpl_Factory implements Factory<ParentInitialFundingUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public ParentInitialFundingUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public ParentInitialFundingUseCaseImpl get() {
    // Providers are queried in constructor order, schedulers then repository; if either throws, no
    // use case is built.
    return new ParentInitialFundingUseCaseImpl(schedulersProvider.get(), registrationRepositoryProvider.get());
  }

  public static ParentInitialFundingUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new ParentInitialFundingUseCaseImpl_Factory(schedulersProvider, registrationRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold both values and want a use case
   * constructed directly.
   */
  public static ParentInitialFundingUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      RegistrationRepository registrationRepository) {
    return new ParentInitialFundingUseCaseImpl(schedulersProvider, registrationRepository);
  }
}
