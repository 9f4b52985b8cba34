/*
 * Builds CreditCardRepositoryImpl from a CardApi and a CreditApiErrorLogger. The field and
 * parameter are named creditCardApi, but they carry a CardApi. Each get call reads both Providers
 * and passes the values, in the order the constructor declares them, to newInstance.
 */
package me.greenlight.credit.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.api.CardApi;
import me.greenlight.credit.data.api.CreditApiErrorLogger;

public final class CreditCardRepositoryImpl_Factory implements Factory<CreditCardRepositoryImpl> {
  private final Provider<CardApi> creditCardApiProvider;

  private final Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider;

  public CreditCardRepositoryImpl_Factory(Provider<CardApi> creditCardApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider) {
    this.creditCardApiProvider = creditCardApiProvider;
    this.creditApiErrorLoggerProvider = creditApiErrorLoggerProvider;
  }

  @Override
  public CreditCardRepositoryImpl get() {
    // No value is cached here, so every call reaches the Providers and builds a new repository.
    return newInstance(creditCardApiProvider.get(), creditApiErrorLoggerProvider.get());
  }

  public static CreditCardRepositoryImpl_Factory create(Provider<CardApi> creditCardApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider) {
    return new CreditCardRepositoryImpl_Factory(creditCardApiProvider, creditApiErrorLoggerProvider);
  }

  public static CreditCardRepositoryImpl newInstance(CardApi creditCardApi,
      CreditApiErrorLogger creditApiErrorLogger) {
    return new CreditCardRepositoryImpl(creditCardApi, creditApiErrorLogger);
  }
}
