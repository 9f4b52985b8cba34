/*
 * Builds SetupEditUseCaseImpl objects from a schedulers provider and two repository providers held
 * since construction. get() resolves all three providers and calls the constructor each time, so
 * this class keeps no instance of its own. create wraps providers for use as a dependency, and
 * newInstance builds one directly from ready values.
 */
package me.greenlight.app.refresh.child.setupandedit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.RegistrationRepository;
import me.greenlight.data.repository.UserRepository;

public final class SetupEditUseCaseImpl_Factory implements Factory<SetupEditUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SetupEditUseCaseImpl_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetupEditUseCaseImpl get() {
    // the providers are read in constructor order (schedulers, registration repository, user
    // repository), and a new use case is returned on every call.
    return new SetupEditUseCaseImpl(schedulersProvider.get(), registrationRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * static entry point that does the same as the constructor.
   */
  public static SetupEditUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SetupEditUseCaseImpl_Factory(schedulersProvider, registrationRepositoryProvider, userRepositoryProvider);
  }

  /**
   * skips the providers entirely, so the caller supplies already-built dependencies in the same
   * order the constructor takes them.
   */
  public static SetupEditUseCaseImpl newInstance(SchedulersProvider schedulers,
      RegistrationRepository registrationRepository, UserRepository userRepository) {
    return new SetupEditUseCaseImpl(schedulers, registrationRepository, userRepository);
  }
}
