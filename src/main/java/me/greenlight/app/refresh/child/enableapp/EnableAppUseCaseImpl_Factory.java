/*
 * Builds EnableAppUseCaseImpl objects for dependency injection. It takes a SchedulersProvider, a
 * RegistrationRepository and a UserRepository from three stored providers and passes them, in that
 * order, to the constructor.
 */
package me.greenlight.app.refresh.child.enableapp;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.RegistrationRepository;
import me.greenlight.data.repository.UserRepository;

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

  /**
   * Fetches all three dependencies on every call and returns a new use case each time; this
   * factory keeps no instance of its own.
   */
  @Override
  public EnableAppUseCaseImpl get() {
    return new EnableAppUseCaseImpl(schedulersProvider.get(), registrationRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the constructor; it stores the providers without calling them.
   */
  public static EnableAppUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EnableAppUseCaseImpl_Factory(schedulersProvider, registrationRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Constructs the use case from objects the caller already has, using the same argument order as
   * get().
   */
  public static EnableAppUseCaseImpl newInstance(SchedulersProvider schedulers,
      RegistrationRepository registrationRepository, UserRepository userRepository) {
    return new EnableAppUseCaseImpl(schedulers, registrationRepository, userRepository);
  }
}
