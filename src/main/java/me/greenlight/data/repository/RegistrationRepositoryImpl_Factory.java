/*
 * Creates RegistrationRepositoryImpl objects by pulling a RegistrationApi from its provider when
 * get runs and passing it to the constructor.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v1.RegistrationApi;

public final class RegistrationRepositoryImpl_Factory implements Factory<RegistrationRepositoryImpl> {
  private final Provider<RegistrationApi> apiProvider;

  public RegistrationRepositoryImpl_Factory(Provider<RegistrationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RegistrationRepositoryImpl get() {
    // Nothing is cached: each call fetches the API again and builds a separate repository through
    // newInstance.
    return newInstance(apiProvider.get());
  }

  public static RegistrationRepositoryImpl_Factory create(Provider<RegistrationApi> apiProvider) {
    return new RegistrationRepositoryImpl_Factory(apiProvider);
  }

  public static RegistrationRepositoryImpl newInstance(RegistrationApi api) {
    return new RegistrationRepositoryImpl(api);
  }
}
