/*
 * Builds YourPhoneNumberViewModel instances for Dagger from three providers: SchedulersProvider,
 * AuthRepository and CredentialsStorage. create() wraps the providers in a factory, and get()
 * resolves each provider in turn and passes the values to newInstance, which calls the
 * constructor. newInstance can also be called directly by code that already holds the three
 * values.
 */
package me.greenlight.onboarding.yourphonenumber;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.refresh.repository.AuthRepository;

public final class YourPhoneNumberViewModel_Factory implements Factory<YourPhoneNumberViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public YourPhoneNumberViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  @Override
  public YourPhoneNumberViewModel get() {
    // Each call resolves all three providers again and returns a new view model; the argument
    // order must match the constructor's parameter order.
    return newInstance(schedulersProvider.get(), authRepositoryProvider.get(), credentialsStorageProvider.get());
  }

  public static YourPhoneNumberViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new YourPhoneNumberViewModel_Factory(schedulersProvider, authRepositoryProvider, credentialsStorageProvider);
  }

  /**
   * Uses no providers, so nothing here is lazy: the caller must supply all three dependencies up
   * front.
   */
  public static YourPhoneNumberViewModel newInstance(SchedulersProvider schedulersProvider,
      AuthRepository authRepository, CredentialsStorage credentialsStorage) {
    return new YourPhoneNumberViewModel(schedulersProvider, authRepository, credentialsStorage);
  }
}
