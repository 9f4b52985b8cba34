/*
 * Supplies PlaidLtaRepositoryImpl to Dagger: create wraps a PlaidLtaApi provider, and each get()
 * asks that provider for an api and passes it to newInstance, so every call returns a newly built
 * repository.
 */
package me.greenlight.platform.refresh.plaid;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.plaid.PlaidLtaApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaidLtaRepositoryImpl_Factory implements Factory<PlaidLtaRepositoryImpl> {
  private final Provider<PlaidLtaApi> apiProvider;

  public PlaidLtaRepositoryImpl_Factory(Provider<PlaidLtaApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PlaidLtaRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static PlaidLtaRepositoryImpl_Factory create(Provider<PlaidLtaApi> apiProvider) {
    return new PlaidLtaRepositoryImpl_Factory(apiProvider);
  }

  // Static, so a caller holding an api can build the repository without any provider.
  public static PlaidLtaRepositoryImpl newInstance(PlaidLtaApi api) {
    return new PlaidLtaRepositoryImpl(api);
  }
}
