/*
 * Builds InvestRewardsRepositoryImpl objects around an InvestRewardsApi. get() takes the API from
 * the stored Provider on each call and forwards it to newInstance, which calls the constructor.
 * create wraps the Provider without reading it, and calling get() twice yields two separate
 * repositories.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.invest.InvestRewardsApi;

public final class InvestRewardsRepositoryImpl_Factory implements Factory<InvestRewardsRepositoryImpl> {
  private final Provider<InvestRewardsApi> apiProvider;

  public InvestRewardsRepositoryImpl_Factory(Provider<InvestRewardsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public InvestRewardsRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static InvestRewardsRepositoryImpl_Factory create(
      Provider<InvestRewardsApi> apiProvider) {
    return new InvestRewardsRepositoryImpl_Factory(apiProvider);
  }

  public static InvestRewardsRepositoryImpl newInstance(InvestRewardsApi api) {
    return new InvestRewardsRepositoryImpl(api);
  }
}
