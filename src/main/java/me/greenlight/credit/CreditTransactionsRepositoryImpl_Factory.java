/*
 * Supplies CreditTransactionsRepositoryImpl instances from a provider of the credit transactions
 * API and a provider of the credit API error logger. Both providers are stored when the factory is
 * built. get() resolves them on every call and forwards them to newInstance, which invokes the
 * constructor.
 */
package me.greenlight.credit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.credit.transactions.CreditTransactionsApi;
import me.greenlight.platform.refresh.repository.CreditApiErrorLogger;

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
    // Each call returns a distinct repository; any sharing of the API or logger across
    // repositories depends on what the providers hand back.
    return newInstance(creditTransactionsApiProvider.get(), creditApiErrorLoggerProvider.get());
  }

  public static CreditTransactionsRepositoryImpl_Factory create(
      Provider<CreditTransactionsApi> creditTransactionsApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider) {
    return new CreditTransactionsRepositoryImpl_Factory(creditTransactionsApiProvider, creditApiErrorLoggerProvider);
  }

  public static CreditTransactionsRepositoryImpl newInstance(
      CreditTransactionsApi creditTransactionsApi, CreditApiErrorLogger creditApiErrorLogger) {
    return new CreditTransactionsRepositoryImpl(creditTransactionsApi, creditApiErrorLogger);
  }
}
