/*
 * Supplies CreditPaymentsRepositoryImpl instances from providers of the credit payments API and
 * the credit API error logger. The providers are captured through the constructor or create().
 * Each get() then resolves both in constructor order and returns a new repository from
 * newInstance.
 */
package me.greenlight.credit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.credit.payments.CreditPaymentsApi;
import me.greenlight.platform.refresh.repository.CreditApiErrorLogger;

public final class CreditPaymentsRepositoryImpl_Factory implements Factory<CreditPaymentsRepositoryImpl> {
  private final Provider<CreditPaymentsApi> creditPaymentsApiProvider;

  private final Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider;

  public CreditPaymentsRepositoryImpl_Factory(
      Provider<CreditPaymentsApi> creditPaymentsApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider) {
    this.creditPaymentsApiProvider = creditPaymentsApiProvider;
    this.creditApiErrorLoggerProvider = creditApiErrorLoggerProvider;
  }

  @Override
  public CreditPaymentsRepositoryImpl get() {
    // Nothing is cached here: two calls yield two distinct repositories, though they may share the
    // same API and logger if those providers return shared instances.
    return newInstance(creditPaymentsApiProvider.get(), creditApiErrorLoggerProvider.get());
  }

  public static CreditPaymentsRepositoryImpl_Factory create(
      Provider<CreditPaymentsApi> creditPaymentsApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider) {
    return new CreditPaymentsRepositoryImpl_Factory(creditPaymentsApiProvider, creditApiErrorLoggerProvider);
  }

  public static CreditPaymentsRepositoryImpl newInstance(CreditPaymentsApi creditPaymentsApi,
      CreditApiErrorLogger creditApiErrorLogger) {
    return new CreditPaymentsRepositoryImpl(creditPaymentsApi, creditApiErrorLogger);
  }
}
