/*
 * Produces PlaidRepositoryImpl objects, resolving a PlaidApi from the stored provider only inside
 * get.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v2.PlaidApi;

public final class PlaidRepositoryImpl_Factory implements Factory<PlaidRepositoryImpl> {
  private final Provider<PlaidApi> apiProvider;

  public PlaidRepositoryImpl_Factory(Provider<PlaidApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PlaidRepositoryImpl get() {
    // A new repository comes from every call, and the provider is asked afresh each time rather
    // than once at construction.
    return newInstance(apiProvider.get());
  }

  public static PlaidRepositoryImpl_Factory create(Provider<PlaidApi> apiProvider) {
    return new PlaidRepositoryImpl_Factory(apiProvider);
  }

  public static PlaidRepositoryImpl newInstance(PlaidApi api) {
    return new PlaidRepositoryImpl(api);
  }
}
