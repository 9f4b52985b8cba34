/*
 * Supplies RegistrationRepositoryImpl to Dagger: the factory keeps a RegistrationApi provider, and
 * each get() takes an api from it and builds the repository through newInstance.
 */
package me.greenlight.platform.refresh.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.user.registration.RegistrationApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationRepositoryImpl_Factory implements Factory<RegistrationRepositoryImpl> {
  private final Provider<RegistrationApi> apiProvider;

  public RegistrationRepositoryImpl_Factory(Provider<RegistrationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RegistrationRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static RegistrationRepositoryImpl_Factory create(Provider<RegistrationApi> apiProvider) {
    return new RegistrationRepositoryImpl_Factory(apiProvider);
  }

  // Static, so a repository can be built from an existing api with no provider involved.
  public static RegistrationRepositoryImpl newInstance(RegistrationApi api) {
    return new RegistrationRepositoryImpl(api);
  }
}
