/*
 * Supplies CreditCardRepositoryImpl instances from a provider of the credit card API and a
 * provider of the credit API error logger. The providers are stored at construction and read only
 * inside get(), which builds a new repository on each call through newInstance. create() is the
 * static entry point that wraps the two providers.
 */
package me.greenlight.credit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.credit.card.CreditCardApi;
import me.greenlight.platform.refresh.repository.CreditApiErrorLogger;

public final class CreditCardRepositoryImpl_Factory implements Factory<CreditCardRepositoryImpl> {
  private final Provider<CreditCardApi> creditCardApiProvider;

  private final Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider;

  public CreditCardRepositoryImpl_Factory(Provider<CreditCardApi> creditCardApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider) {
    this.creditCardApiProvider = creditCardApiProvider;
    this.creditApiErrorLoggerProvider = creditApiErrorLoggerProvider;
  }

  @Override
  public CreditCardRepositoryImpl get() {
    // Both dependencies are resolved at call time rather than when the factory is built, so
    // neither provider is touched until a repository is actually requested.
    return newInstance(creditCardApiProvider.get(), creditApiErrorLoggerProvider.get());
  }

  public static CreditCardRepositoryImpl_Factory create(
      Provider<CreditCardApi> creditCardApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider) {
    return new CreditCardRepositoryImpl_Factory(creditCardApiProvider, creditApiErrorLoggerProvider);
  }

  public static CreditCardRepositoryImpl newInstance(CreditCardApi creditCardApi,
      CreditApiErrorLogger creditApiErrorLogger) {
    return new CreditCardRepositoryImpl(creditCardApi, creditApiErrorLogger);
  }
}
