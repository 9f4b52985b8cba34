/*
 * Builds UserRepositoryImpl from five dependencies: a SchedulersProvider, two UserApi values
 * (regular and offline), a RegistrationApi and a CredentialsStorage. The providers are stored at
 * construction and resolved only in get, which reads them left to right and forwards the results
 * to newInstance and then the constructor. Because the two UserApi providers share a type, the
 * type system cannot catch a swap; the constructor, create, get and newInstance must each keep
 * apiProvider before offlineApiProvider.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v1.RegistrationApi;
import me.greenlight.api.next.data.api.v1.UserApi;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserApi> apiProvider;

  private final Provider<UserApi> offlineApiProvider;

  private final Provider<RegistrationApi> registrationApiProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public UserRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserApi> apiProvider, Provider<UserApi> offlineApiProvider,
      Provider<RegistrationApi> registrationApiProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.apiProvider = apiProvider;
    this.offlineApiProvider = offlineApiProvider;
    this.registrationApiProvider = registrationApiProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Each call resolves all five providers again and returns a new repository; none of the values
    // are cached by this factory.
    return newInstance(schedulersProvider.get(), apiProvider.get(), offlineApiProvider.get(), registrationApiProvider.get(), credentialsStorageProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserApi> apiProvider, Provider<UserApi> offlineApiProvider,
      Provider<RegistrationApi> registrationApiProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new UserRepositoryImpl_Factory(schedulersProvider, apiProvider, offlineApiProvider, registrationApiProvider, credentialsStorageProvider);
  }

  public static UserRepositoryImpl newInstance(SchedulersProvider schedulersProvider, UserApi api,
      UserApi offlineApi, RegistrationApi registrationApi,
      CredentialsStorage credentialsStorage) {
    return new UserRepositoryImpl(schedulersProvider, api, offlineApi, registrationApi, credentialsStorage);
  }
}
