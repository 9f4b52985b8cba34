/*
 * Builds CreditTransactionsRepositoryImpl by pairing a CreditTransactionsApi from the platform
 * core data package with this module's CreditApiErrorLogger. The factory holds Providers for both
 * and resolves them lazily on each get call. Because only Providers are stored, the factory can be
 * created before either dependency exists.
 */
package me.greenlight.credit.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.api.CreditApiErrorLogger;
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionsApi;

public final class CreditTransactionsRepositoryImpl_Factory implements Factory<CreditTransactionsRepositoryImpl> {
  private final Provider<CreditTransactionsApi> creditTransactionsApiProvider;

  private final Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider;

  public CreditTransactionsRepositoryImpl_Factory(
      Provider<CreditTransactionsApi> creditTransactionsApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider) {
    this.creditTransactionsApiProvider = creditTransactionsApiProvider;
    this.creditApiErrorLoggerProvider = creditApiErrorLoggerProvider;
  }

  @Override
  public CreditTransactionsRepositoryImpl get() {
    // The transactions API is resolved before the logger, which matches the constructor's
    // parameter order.
    return newInstance(creditTransactionsApiProvider.get(), creditApiErrorLoggerProvider.get());
  }

  public static CreditTransactionsRepositoryImpl_Factory create(
      Provider<CreditTransactionsApi> creditTransactionsApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider) {
    return new CreditTransactionsRepositoryImpl_Factory(creditTransactionsApiProvider, creditApiErrorLoggerProvider);
  }

  /**
   * Takes already-built dependencies for callers that do not use Providers.
   */
  public static CreditTransactionsRepositoryImpl newInstance(
      CreditTransactionsApi creditTransactionsApi, CreditApiErrorLogger creditApiErrorLogger) {
    return new CreditTransactionsRepositoryImpl(creditTransactionsApi, creditApiErrorLogger);
  }
}
