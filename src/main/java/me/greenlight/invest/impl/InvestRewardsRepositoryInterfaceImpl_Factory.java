/*
 * Lets Dagger build InvestRewardsRepositoryInterfaceImpl on demand: the InvestRewardsApi provider
 * is captured at construction and resolved in get(), and the result is handed to newInstance,
 * which calls the constructor.
 */
package me.greenlight.invest.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.invest.InvestRewardsApi;

public final class InvestRewardsRepositoryInterfaceImpl_Factory implements Factory<InvestRewardsRepositoryInterfaceImpl> {
  private final Provider<InvestRewardsApi> investRewardsApiProvider;

  public InvestRewardsRepositoryInterfaceImpl_Factory(
      Provider<InvestRewardsApi> investRewardsApiProvider) {
    this.investRewardsApiProvider = investRewardsApiProvider;
  }

  @Override
  public InvestRewardsRepositoryInterfaceImpl get() {
    // Resolving inside get() rather than in the constructor means that creating the factory never
    // touches the API binding.
    return newInstance(investRewardsApiProvider.get());
  }

  public static InvestRewardsRepositoryInterfaceImpl_Factory create(
      Provider<InvestRewardsApi> investRewardsApiProvider) {
    return new InvestRewardsRepositoryInterfaceImpl_Factory(investRewardsApiProvider);
  }

  public static InvestRewardsRepositoryInterfaceImpl newInstance(
      InvestRewardsApi investRewardsApi) {
    return new InvestRewardsRepositoryInterfaceImpl(investRewardsApi);
  }
}
