/*
 * Builds ChildSettingsEditProfileUseCaseImpl from five dependencies: scheduler access, the
 * registration, user and auth repositories, and credential storage. The factory holds one provider
 * for each. get resolves all five and passes them to newInstance, which calls the constructor in
 * that exact argument order. create and the constructor only store the providers, so nothing is
 * looked up until get runs.
 */
package me.greenlight.app.refresh.child.settings.profile.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.repository.AuthRepository;
import me.greenlight.data.repository.RegistrationRepository;
import me.greenlight.data.repository.UserRepository;

public final class ChildSettingsEditProfileUseCaseImpl_Factory implements Factory<ChildSettingsEditProfileUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public ChildSettingsEditProfileUseCaseImpl_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  /**
   * Every call resolves the five providers again and constructs a fresh use case. Whether the
   * repositories inside it are shared between use cases depends on how those providers are bound,
   * not on this factory.
   */
  @Override
  public ChildSettingsEditProfileUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), registrationRepositoryProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get(), credentialsStorageProvider.get());
  }

  /**
   * Static equivalent of the constructor; it wraps the given providers and calls none of them.
   */
  public static ChildSettingsEditProfileUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new ChildSettingsEditProfileUseCaseImpl_Factory(schedulersProvider, registrationRepositoryProvider, userRepositoryProvider, authRepositoryProvider, credentialsStorageProvider);
  }

  /**
   * Builds the use case from ready values without any provider. The arguments are forwarded
   * positionally, so changing the constructor's parameter list or order breaks this call.
   */
  public static ChildSettingsEditProfileUseCaseImpl newInstance(SchedulersProvider schedulers,
      RegistrationRepository registrationRepository, UserRepository userRepository,
      AuthRepository authRepository, CredentialsStorage credentialsStorage) {
    return new ChildSettingsEditProfileUseCaseImpl(schedulers, registrationRepository, userRepository, authRepository, credentialsStorage);
  }
}
