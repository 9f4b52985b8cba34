/*
 * Builds PaymentsRepositoryImpl from three dependencies: a CreditPaymentsApi from the platform
 * core data package, this module's CreditApiErrorLogger, and this module's PaymentsApi. All three
 * are stored as Providers and read again on each get call. Two payment API types are involved, so
 * the argument order in get, create and newInstance has to match the repository constructor.
 */
package me.greenlight.credit.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.api.CreditApiErrorLogger;
import me.greenlight.credit.data.api.PaymentsApi;
import me.greenlight.platform.core.data.credit.payments.CreditPaymentsApi;

public final class PaymentsRepositoryImpl_Factory implements Factory<PaymentsRepositoryImpl> {
  private final Provider<CreditPaymentsApi> creditPaymentsApiProvider;

  private final Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider;

  private final Provider<PaymentsApi> paymentsApiProvider;

  public PaymentsRepositoryImpl_Factory(Provider<CreditPaymentsApi> creditPaymentsApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider,
      Provider<PaymentsApi> paymentsApiProvider) {
    this.creditPaymentsApiProvider = creditPaymentsApiProvider;
    this.creditApiErrorLoggerProvider = creditApiErrorLoggerProvider;
    this.paymentsApiProvider = paymentsApiProvider;
  }

  @Override
  public PaymentsRepositoryImpl get() {
    // The order is credit payments API, then logger, then payments API. Each value is pulled fresh
    // from its Provider and a new repository is built.
    return newInstance(creditPaymentsApiProvider.get(), creditApiErrorLoggerProvider.get(), paymentsApiProvider.get());
  }

  public static PaymentsRepositoryImpl_Factory create(
      Provider<CreditPaymentsApi> creditPaymentsApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider,
      Provider<PaymentsApi> paymentsApiProvider) {
    return new PaymentsRepositoryImpl_Factory(creditPaymentsApiProvider, creditApiErrorLoggerProvider, paymentsApiProvider);
  }

  /**
   * The positional order here is the one the repository constructor expects, and all other paths
   * forward into it.
   */
  public static PaymentsRepositoryImpl newInstance(CreditPaymentsApi creditPaymentsApi,
      CreditApiErrorLogger creditApiErrorLogger, PaymentsApi paymentsApi) {
    return new PaymentsRepositoryImpl(creditPaymentsApi, creditApiErrorLogger, paymentsApi);
  }
}
