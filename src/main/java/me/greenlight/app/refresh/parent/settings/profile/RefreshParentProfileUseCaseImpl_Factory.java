/*
 * Builds RefreshParentProfileUseCaseImpl from seven dependencies: schedulers, the user, auth and
 * registration repositories, the active parent, device authentication and credentials storage. The
 * factory only keeps the providers. get resolves all seven on each call and passes them to
 * newInstance, which calls the use case constructor with the arguments in the same order. create
 * is the static entry point that wraps the constructor, and newInstance can be used when the
 * dependencies are already in hand.
 */
package me.greenlight.app.refresh.parent.settings.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.repository.AuthRepository;
import me.greenlight.data.repository.RegistrationRepository;
import me.greenlight.data.repository.UserRepository;

/**
 * Implements Factory, so the graph asks this class for a use case through get.
 */
public final class RefreshParentProfileUseCaseImpl_Factory implements Factory<RefreshParentProfileUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  /**
   * Stores the seven providers without resolving them, so no repository or storage object is
   * created until get runs.
   */
  public RefreshParentProfileUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ActiveParent> activeParentProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.activeParentProvider = activeParentProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  /**
   * Every call builds a new use case. Any sharing of repositories or storage between calls comes
   * from how the providers are bound, not from this factory.
   */
  @Override
  public RefreshParentProfileUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get(), activeParentProvider.get(), registrationRepositoryProvider.get(), deviceAuthenticationProvider.get(), credentialsStorageProvider.get());
  }

  public static RefreshParentProfileUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ActiveParent> activeParentProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new RefreshParentProfileUseCaseImpl_Factory(schedulersProvider, userRepositoryProvider, authRepositoryProvider, activeParentProvider, registrationRepositoryProvider, deviceAuthenticationProvider, credentialsStorageProvider);
  }

  /**
   * The argument order here matches the use case constructor. Any change to that constructor's
   * parameters must be made here, in get and in create as well.
   */
  public static RefreshParentProfileUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      UserRepository userRepository, AuthRepository authRepository, ActiveParent activeParent,
      RegistrationRepository registrationRepository, DeviceAuthentication deviceAuthentication,
      CredentialsStorage credentialsStorage) {
    return new RefreshParentProfileUseCaseImpl(schedulersProvider, userRepository, authRepository, activeParent, registrationRepository, deviceAuthentication, credentialsStorage);
  }
}
