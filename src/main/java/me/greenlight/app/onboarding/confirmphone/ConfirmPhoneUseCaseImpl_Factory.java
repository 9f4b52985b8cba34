/*
 * Creates ConfirmPhoneUseCaseImpl objects from three providers: schedulers, auth repository and
 * credentials storage. get resolves each provider once per call and passes the results to
 * newInstance, which calls the constructor. create is the static way to build the factory. Callers
 * that already hold the three dependencies can call newInstance directly.
 */
package me.greenlight.app.onboarding.confirmphone;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.repository.AuthRepository;

public final class ConfirmPhoneUseCaseImpl_Factory implements Factory<ConfirmPhoneUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public ConfirmPhoneUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  @Override
  public ConfirmPhoneUseCaseImpl get() {
    // Every call resolves the providers again and constructs a new use case; this factory does not
    // cache.
    return newInstance(schedulersProvider.get(), authRepositoryProvider.get(), credentialsStorageProvider.get());
  }

  public static ConfirmPhoneUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new ConfirmPhoneUseCaseImpl_Factory(schedulersProvider, authRepositoryProvider, credentialsStorageProvider);
  }

  public static ConfirmPhoneUseCaseImpl newInstance(SchedulersProvider schedulers,
      AuthRepository authRepository, CredentialsStorage credentialsStorage) {
    // Argument order must match the constructor: schedulers, auth repository, credentials storage.
    return new ConfirmPhoneUseCaseImpl(schedulers, authRepository, credentialsStorage);
  }
}
