/*
 * Builds CreditAccountRepositoryImpl from a CreditAccountApi and a CreditApiErrorLogger, each
 * taken from its own provider on every get() call, with newInstance doing the construction.
 */
package me.greenlight.platform.refresh.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.credit.account.CreditAccountApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditAccountRepositoryImpl_Factory implements Factory<CreditAccountRepositoryImpl> {
  private final Provider<CreditAccountApi> creditAccountApiProvider;

  // Second constructor dependency; get() reads it after the api provider.
  private final Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider;

  public CreditAccountRepositoryImpl_Factory(
      Provider<CreditAccountApi> creditAccountApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider) {
    this.creditAccountApiProvider = creditAccountApiProvider;
    this.creditApiErrorLoggerProvider = creditApiErrorLoggerProvider;
  }

  @Override
  public CreditAccountRepositoryImpl get() {
    // Argument order matters: the api comes first and the logger second, matching newInstance and
    // the constructor.
    return newInstance(creditAccountApiProvider.get(), creditApiErrorLoggerProvider.get());
  }

  public static CreditAccountRepositoryImpl_Factory create(
      Provider<CreditAccountApi> creditAccountApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider) {
    return new CreditAccountRepositoryImpl_Factory(creditAccountApiProvider, creditApiErrorLoggerProvider);
  }

  // Static entry point for building with instances already in hand; both arguments pass straight
  // to the constructor.
  public static CreditAccountRepositoryImpl newInstance(CreditAccountApi creditAccountApi,
      CreditApiErrorLogger creditApiErrorLogger) {
    return new CreditAccountRepositoryImpl(creditAccountApi, creditApiErrorLogger);
  }
}
