/*
 * Builds ChildSettingsEditProfileUseCaseImpl objects for Dagger from six providers: schedulers,
 * the registration, user and auth repositories, credential storage and analytics. The create
 * method only wraps the providers. get() pulls one value from each provider in constructor order
 * and passes them to newInstance, which calls the constructor. The factory keeps no built
 * instance, so every get() returns a new use case.
 */
package me.greenlight.settings.child.settings.profile.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.repository.AuthRepository;
import me.greenlight.platform.refresh.repository.RegistrationRepository;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class ChildSettingsEditProfileUseCaseImpl_Factory implements Factory<ChildSettingsEditProfileUseCaseImpl> {
  /**
   * The providers are held for the factory's lifetime and read again on every get().
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  public ChildSettingsEditProfileUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChildSettingsEditProfileUseCaseImpl get() {
    // Providers are read left to right. If one throws, the use case is not built and the later
    // providers are never asked.
    return newInstance(schedulersProvider.get(), registrationRepositoryProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get(), credentialsStorageProvider.get(), analyticsProvider.get());
  }

  /**
   * Only stores the providers; no dependency is fetched until get() is called.
   */
  public static ChildSettingsEditProfileUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<Analytics> analyticsProvider) {
    return new ChildSettingsEditProfileUseCaseImpl_Factory(schedulersProvider, registrationRepositoryProvider, userRepositoryProvider, authRepositoryProvider, credentialsStorageProvider, analyticsProvider);
  }

  /**
   * Static so a caller that already holds all six values can build the use case without a factory
   * or any providers.
   */
  public static ChildSettingsEditProfileUseCaseImpl newInstance(SchedulersProvider schedulers,
      RegistrationRepository registrationRepository, UserRepository userRepository,
      AuthRepository authRepository, CredentialsStorage credentialsStorage, Analytics analytics) {
    return new ChildSettingsEditProfileUseCaseImpl(schedulers, registrationRepository, userRepository, authRepository, credentialsStorage, analytics);
  }
}
