/*
 * Creates ConfirmIdUseCaseImpl objects from three providers: schedulers, registration repository
 * and user repository. get resolves all three providers and passes the results to newInstance,
 * which calls the constructor. create is the static way to build the factory, and newInstance lets
 * callers that already hold the three dependencies skip the providers.
 */
package me.greenlight.app.onboarding.confirmid;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.RegistrationRepository;
import me.greenlight.data.repository.UserRepository;

public final class ConfirmIdUseCaseImpl_Factory implements Factory<ConfirmIdUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ConfirmIdUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ConfirmIdUseCaseImpl get() {
    // Every call resolves the providers again and constructs a new use case, so this factory does
    // not cache the object.
    return newInstance(schedulersProvider.get(), registrationRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ConfirmIdUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ConfirmIdUseCaseImpl_Factory(schedulersProvider, registrationRepositoryProvider, userRepositoryProvider);
  }

  /**
   * The arguments go to the constructor in the order schedulers, registration repository, user
   * repository, so a change to the constructor's signature must be matched here.
   */
  public static ConfirmIdUseCaseImpl newInstance(SchedulersProvider schedulers,
      RegistrationRepository registrationRepository, UserRepository userRepository) {
    return new ConfirmIdUseCaseImpl(schedulers, registrationRepository, userRepository);
  }
}
