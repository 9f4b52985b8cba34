/*
 * Builds AddChildUseCaseImpl objects from three dependencies: the schedulers, the registration
 * repository and the user repository. An instance holds a Provider for each. On get it resolves
 * all three and passes them to newInstance. The static newInstance can instead be called directly
 * with values that are already resolved.
 */
package me.greenlight.app.refresh.parent.settings.addchild;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.RegistrationRepository;
import me.greenlight.data.repository.UserRepository;

public final class AddChildUseCaseImpl_Factory implements Factory<AddChildUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AddChildUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddChildUseCaseImpl get() {
    // Every call resolves the providers and constructs a new use case. This factory keeps no
    // instance, so any sharing has to come from whatever wraps it.
    return newInstance(schedulersProvider.get(), registrationRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AddChildUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddChildUseCaseImpl_Factory(schedulersProvider, registrationRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Argument order must match the AddChildUseCaseImpl constructor: schedulers, registration
   * repository, user repository.
   */
  public static AddChildUseCaseImpl newInstance(SchedulersProvider schedulers,
      RegistrationRepository registrationRepository, UserRepository userRepository) {
    return new AddChildUseCaseImpl(schedulers, registrationRepository, userRepository);
  }
}
