/*
 * Supplies FundingRepositoryImpl from a FundingApi provider: create builds the factory, and get()
 * reads the provider and passes the api to newInstance.
 */
package me.greenlight.platform.refresh.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.funding.FundingApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FundingRepositoryImpl_Factory implements Factory<FundingRepositoryImpl> {
  private final Provider<FundingApi> apiProvider;

  public FundingRepositoryImpl_Factory(Provider<FundingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FundingRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static FundingRepositoryImpl_Factory create(Provider<FundingApi> apiProvider) {
    return new FundingRepositoryImpl_Factory(apiProvider);
  }

  // Calls the constructor directly, so it needs no provider when an api is already in hand.
  public static FundingRepositoryImpl newInstance(FundingApi api) {
    return new FundingRepositoryImpl(api);
  }
}
