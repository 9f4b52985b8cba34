/*
 * Builds MoveFundsRepositoryInterfaceImpl for Dagger from two dependencies, a MoveFundsApi and a
 * RulesApi, each held as a Provider until an instance is needed. get() resolves both and forwards
 * them to newInstance, which keeps the same argument order as the repository constructor.
 */
package me.greenlight.invest.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.movefunds.MoveFundsApi;
import me.greenlight.platform.core.data.rules.RulesApi;

public final class MoveFundsRepositoryInterfaceImpl_Factory implements Factory<MoveFundsRepositoryInterfaceImpl> {
  private final Provider<MoveFundsApi> moveFundsApiProvider;

  private final Provider<RulesApi> rulesApiProvider;

  public MoveFundsRepositoryInterfaceImpl_Factory(Provider<MoveFundsApi> moveFundsApiProvider,
      Provider<RulesApi> rulesApiProvider) {
    this.moveFundsApiProvider = moveFundsApiProvider;
    this.rulesApiProvider = rulesApiProvider;
  }

  @Override
  public MoveFundsRepositoryInterfaceImpl get() {
    // Java evaluates arguments left to right, so the MoveFundsApi provider is always queried
    // before the RulesApi provider, and an exception from the first means the second is never
    // asked.
    return newInstance(moveFundsApiProvider.get(), rulesApiProvider.get());
  }

  public static MoveFundsRepositoryInterfaceImpl_Factory create(
      Provider<MoveFundsApi> moveFundsApiProvider, Provider<RulesApi> rulesApiProvider) {
    return new MoveFundsRepositoryInterfaceImpl_Factory(moveFundsApiProvider, rulesApiProvider);
  }

  /**
   * Argument order mirrors the constructor; because the two parameter types differ, swapping them
   * would not compile.
   */
  public static MoveFundsRepositoryInterfaceImpl newInstance(MoveFundsApi moveFundsApi,
      RulesApi rulesApi) {
    return new MoveFundsRepositoryInterfaceImpl(moveFundsApi, rulesApi);
  }
}
