/*
 * Supplies IdentityRepositoryImpl for Dagger: the factory keeps an IdentityApi provider, and get()
 * reads it and passes the api through newInstance to the constructor.
 */
package me.greenlight.platform.refresh.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.identity.IdentityApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentityRepositoryImpl_Factory implements Factory<IdentityRepositoryImpl> {
  private final Provider<IdentityApi> apiProvider;

  public IdentityRepositoryImpl_Factory(Provider<IdentityApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public IdentityRepositoryImpl get() {
    // Builds a new repository on every call, because no instance is kept here.
    return newInstance(apiProvider.get());
  }

  public static IdentityRepositoryImpl_Factory create(Provider<IdentityApi> apiProvider) {
    return new IdentityRepositoryImpl_Factory(apiProvider);
  }

  public static IdentityRepositoryImpl newInstance(IdentityApi api) {
    return new IdentityRepositoryImpl(api);
  }
}
