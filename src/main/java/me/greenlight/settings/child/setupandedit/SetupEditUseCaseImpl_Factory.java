/*
 * Builds SetupEditUseCaseImpl objects for Dagger from four providers: schedulers, the registration
 * and user repositories, and analytics. get() fetches one value from each in constructor order and
 * forwards them to newInstance, which calls the constructor. The factory keeps no built instance,
 * so every get() returns a new use case.
 */
package me.greenlight.settings.child.setupandedit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.repository.RegistrationRepository;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class SetupEditUseCaseImpl_Factory implements Factory<SetupEditUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public SetupEditUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SetupEditUseCaseImpl get() {
    // Providers are read left to right; one that throws stops construction before the later ones
    // are asked.
    return newInstance(schedulersProvider.get(), registrationRepositoryProvider.get(), userRepositoryProvider.get(), analyticsProvider.get());
  }

  public static SetupEditUseCaseImpl_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new SetupEditUseCaseImpl_Factory(schedulersProvider, registrationRepositoryProvider, userRepositoryProvider, analyticsProvider);
  }

  /**
   * Static so a caller holding the four values can build the use case directly, without providers.
   */
  public static SetupEditUseCaseImpl newInstance(SchedulersProvider schedulers,
      RegistrationRepository registrationRepository, UserRepository userRepository,
      Analytics analytics) {
    return new SetupEditUseCaseImpl(schedulers, registrationRepository, userRepository, analytics);
  }
}
