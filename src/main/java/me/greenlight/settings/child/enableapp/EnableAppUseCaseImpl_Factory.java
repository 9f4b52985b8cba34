/*
 * Creates EnableAppUseCaseImpl objects by resolving a SchedulersProvider, a RegistrationRepository
 * and a UserRepository from their providers and passing them to the constructor. get builds a new
 * object on every call, because this class keeps no instance. create stores the providers, and
 * newInstance takes already resolved values, so construction can happen with or without a factory.
 */
package me.greenlight.settings.child.enableapp;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.repository.RegistrationRepository;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class EnableAppUseCaseImpl_Factory implements Factory<EnableAppUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EnableAppUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EnableAppUseCaseImpl get() {
    // The providers are resolved in constructor parameter order: schedulers, then registration
    // repository, then user repository.
    return newInstance(schedulersProvider.get(), registrationRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static EnableAppUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EnableAppUseCaseImpl_Factory(schedulersProvider, registrationRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, so callers that already hold the three values can build the
   * use case directly. No null check is applied to them here.
   */
  public static EnableAppUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      RegistrationRepository registrationRepository, UserRepository userRepository) {
    return new EnableAppUseCaseImpl(schedulersProvider, registrationRepository, userRepository);
  }
}
