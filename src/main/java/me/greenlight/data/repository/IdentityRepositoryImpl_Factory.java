/*
 * Supplies IdentityRepositoryImpl objects by resolving an IdentityApi from its provider inside get
 * and passing it to the constructor.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v1.IdentityApi;

public final class IdentityRepositoryImpl_Factory implements Factory<IdentityRepositoryImpl> {
  private final Provider<IdentityApi> apiProvider;

  public IdentityRepositoryImpl_Factory(Provider<IdentityApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public IdentityRepositoryImpl get() {
    // A new repository is built on every call; the factory holds only the provider, never a built
    // instance.
    return newInstance(apiProvider.get());
  }

  public static IdentityRepositoryImpl_Factory create(Provider<IdentityApi> apiProvider) {
    return new IdentityRepositoryImpl_Factory(apiProvider);
  }

  public static IdentityRepositoryImpl newInstance(IdentityApi api) {
    return new IdentityRepositoryImpl(api);
  }
}
