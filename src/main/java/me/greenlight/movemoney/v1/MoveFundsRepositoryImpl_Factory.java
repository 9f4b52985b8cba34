/*
 * Builds MoveFundsRepositoryImpl from a MoveFundsApi and a RulesApi. Both are held as providers
 * until get is called, then passed to the constructor in that order.
 */
package me.greenlight.movemoney.v1;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.movefunds.MoveFundsApi;
import me.greenlight.platform.core.data.rules.RulesApi;

public final class MoveFundsRepositoryImpl_Factory implements Factory<MoveFundsRepositoryImpl> {
  private final Provider<MoveFundsApi> moveFundsApiProvider;

  private final Provider<RulesApi> rulesApiProvider;

  public MoveFundsRepositoryImpl_Factory(Provider<MoveFundsApi> moveFundsApiProvider,
      Provider<RulesApi> rulesApiProvider) {
    this.moveFundsApiProvider = moveFundsApiProvider;
    this.rulesApiProvider = rulesApiProvider;
  }

  @Override
  public MoveFundsRepositoryImpl get() {
    // Resolves the move-funds API before the rules API; each call yields a new repository.
    return newInstance(moveFundsApiProvider.get(), rulesApiProvider.get());
  }

  public static MoveFundsRepositoryImpl_Factory create(
      Provider<MoveFundsApi> moveFundsApiProvider, Provider<RulesApi> rulesApiProvider) {
    return new MoveFundsRepositoryImpl_Factory(moveFundsApiProvider, rulesApiProvider);
  }

  /**
   * Lets a caller construct the repository directly from two API values.
   */
  public static MoveFundsRepositoryImpl newInstance(MoveFundsApi moveFundsApi, RulesApi rulesApi) {
    return new MoveFundsRepositoryImpl(moveFundsApi, rulesApi);
  }
}
