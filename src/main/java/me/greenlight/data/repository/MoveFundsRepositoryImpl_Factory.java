/*
 * Builds MoveFundsRepositoryImpl from a MoveFundsApi and a RulesApi, each taken from its own
 * provider when get is called.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v1.RulesApi;
import me.greenlight.api.next.data.api.v2.MoveFundsApi;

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
    // Java evaluates arguments left to right, so on every call the MoveFundsApi provider is
    // queried before the RulesApi one.
    return newInstance(moveFundsApiProvider.get(), rulesApiProvider.get());
  }

  public static MoveFundsRepositoryImpl_Factory create(
      Provider<MoveFundsApi> moveFundsApiProvider, Provider<RulesApi> rulesApiProvider) {
    return new MoveFundsRepositoryImpl_Factory(moveFundsApiProvider, rulesApiProvider);
  }

  /**
   * Public and static, so callers already holding both APIs can build the repository directly
   * without providers.
   */
  public static MoveFundsRepositoryImpl newInstance(MoveFundsApi moveFundsApi,
      RulesApi rulesApi) {
    return new MoveFundsRepositoryImpl(moveFundsApi, rulesApi);
  }
}
