/*
 * Builds StatementsRepositoryImpl from a StatementsApi in the platform core statement package and
 * a CreditApiErrorLogger. The factory keeps Providers for both, so the dependencies are looked up
 * only when get runs. The static create and newInstance give Provider-based and direct ways to
 * build the factory and the repository.
 */
package me.greenlight.credit.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.api.CreditApiErrorLogger;
import me.greenlight.platform.core.data.statement.StatementsApi;

public final class StatementsRepositoryImpl_Factory implements Factory<StatementsRepositoryImpl> {
  private final Provider<StatementsApi> statementsApiProvider;

  private final Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider;

  public StatementsRepositoryImpl_Factory(Provider<StatementsApi> statementsApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider) {
    this.statementsApiProvider = statementsApiProvider;
    this.creditApiErrorLoggerProvider = creditApiErrorLoggerProvider;
  }

  @Override
  public StatementsRepositoryImpl get() {
    // Each call reads both Providers and builds a new repository. Whether the API or logger is
    // shared depends on the Provider bindings.
    return newInstance(statementsApiProvider.get(), creditApiErrorLoggerProvider.get());
  }

  public static StatementsRepositoryImpl_Factory create(
      Provider<StatementsApi> statementsApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider) {
    return new StatementsRepositoryImpl_Factory(statementsApiProvider, creditApiErrorLoggerProvider);
  }

  public static StatementsRepositoryImpl newInstance(StatementsApi statementsApi,
      CreditApiErrorLogger creditApiErrorLogger) {
    return new StatementsRepositoryImpl(statementsApi, creditApiErrorLogger);
  }
}
