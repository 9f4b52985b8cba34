/*
 * Supplies PlaidRepositoryImpl to Dagger: the factory keeps a PlaidApi provider, and get() reads
 * it and passes the api through newInstance to the constructor.
 */
package me.greenlight.platform.refresh.plaid;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.plaid.PlaidApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaidRepositoryImpl_Factory implements Factory<PlaidRepositoryImpl> {
  private final Provider<PlaidApi> apiProvider;

  public PlaidRepositoryImpl_Factory(Provider<PlaidApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PlaidRepositoryImpl get() {
    // Each call constructs a new repository, because nothing is cached in this factory.
    return newInstance(apiProvider.get());
  }

  public static PlaidRepositoryImpl_Factory create(Provider<PlaidApi> apiProvider) {
    return new PlaidRepositoryImpl_Factory(apiProvider);
  }

  public static PlaidRepositoryImpl newInstance(PlaidApi api) {
    return new PlaidRepositoryImpl(api);
  }
}
