/*
 * Creates FundingRepositoryImpl objects on request, fetching a FundingApi from its provider inside
 * get and passing it to the constructor through newInstance.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v1.FundingApi;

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

  /**
   * Public and static, so code that already holds a FundingApi can build the repository without a
   * provider.
   */
  public static FundingRepositoryImpl newInstance(FundingApi api) {
    return new FundingRepositoryImpl(api);
  }
}
