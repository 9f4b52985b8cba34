/*
 * Builds a ParentEmailUseCaseImpl from a schedulers provider and a registration repository
 * provider. get asks both providers at call time and constructs a new use case on every call,
 * while newInstance skips the providers and takes values the caller already holds.
 */
package me.greenlight.app.onboarding.parentemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.RegistrationRepository;

public final class ParentEmailUseCaseImpl_Factory implements Factory<ParentEmailUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public ParentEmailUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public ParentEmailUseCaseImpl get() {
    // Arguments are fetched in constructor order, schedulers first; if the repository provider
    // throws, the use case is never constructed.
    return new ParentEmailUseCaseImpl(schedulersProvider.get(), registrationRepositoryProvider.get());
  }

  public static ParentEmailUseCaseImpl_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new ParentEmailUseCaseImpl_Factory(schedulersProvider, registrationRepositoryProvider);
  }

  public static ParentEmailUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      RegistrationRepository registrationRepository) {
    return new ParentEmailUseCaseImpl(schedulersProvider, registrationRepository);
  }
}
