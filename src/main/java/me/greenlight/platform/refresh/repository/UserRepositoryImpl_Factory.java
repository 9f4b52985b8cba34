/*
 * Supplies UserRepositoryImpl objects to Dagger by holding one provider per constructor argument
 * and resolving them all when get is called. create wraps the six providers in a factory, get
 * pulls a value from each and hands them to newInstance, and newInstance calls the constructor
 * directly, so code outside the graph can build a repository by the same path.
 */
package me.greenlight.platform.refresh.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.core.data.user.UserApi;
import me.greenlight.platform.core.data.user.registration.RegistrationApi;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserApi> apiProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Has the same type as apiProvider, so only argument position tells the two UserApi sources
   * apart; swapping them in the constructor, create or newInstance still compiles.
   */
  private final Provider<UserApi> offlineApiProvider;

  private final Provider<RegistrationApi> registrationApiProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public UserRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserApi> apiProvider, Provider<Settings> settingsProvider,
      Provider<UserApi> offlineApiProvider, Provider<RegistrationApi> registrationApiProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
    this.offlineApiProvider = offlineApiProvider;
    this.registrationApiProvider = registrationApiProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Each call queries every provider again and constructs a new repository; nothing here caches
    // the result.
    return newInstance(schedulersProvider.get(), apiProvider.get(), settingsProvider.get(), offlineApiProvider.get(), registrationApiProvider.get(), credentialsStorageProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<UserApi> apiProvider,
      Provider<Settings> settingsProvider, Provider<UserApi> offlineApiProvider,
      Provider<RegistrationApi> registrationApiProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new UserRepositoryImpl_Factory(schedulersProvider, apiProvider, settingsProvider, offlineApiProvider, registrationApiProvider, credentialsStorageProvider);
  }

  public static UserRepositoryImpl newInstance(SchedulersProvider schedulersProvider, UserApi api,
      Settings settings, UserApi offlineApi, RegistrationApi registrationApi,
      CredentialsStorage credentialsStorage) {
    return new UserRepositoryImpl(schedulersProvider, api, settings, offlineApi, registrationApi, credentialsStorage);
  }
}
