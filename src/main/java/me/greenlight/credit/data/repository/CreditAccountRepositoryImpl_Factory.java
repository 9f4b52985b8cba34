/*
 * Builds CreditAccountRepositoryImpl from an AccountApi and a CreditApiErrorLogger. Both
 * dependencies are held as Providers and resolved only when get runs, so building the factory
 * triggers no work on either dependency. newInstance is the single place the repository
 * constructor is called, and both get and outside callers go through it.
 */
package me.greenlight.credit.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.api.AccountApi;
import me.greenlight.credit.data.api.CreditApiErrorLogger;

public final class CreditAccountRepositoryImpl_Factory implements Factory<CreditAccountRepositoryImpl> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider;

  public CreditAccountRepositoryImpl_Factory(Provider<AccountApi> accountApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider) {
    this.accountApiProvider = accountApiProvider;
    this.creditApiErrorLoggerProvider = creditApiErrorLoggerProvider;
  }

  @Override
  public CreditAccountRepositoryImpl get() {
    // Two get calls give two separate repositories, though they may share an API or logger if
    // those Providers return one object.
    return newInstance(accountApiProvider.get(), creditApiErrorLoggerProvider.get());
  }

  public static CreditAccountRepositoryImpl_Factory create(
      Provider<AccountApi> accountApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider) {
    return new CreditAccountRepositoryImpl_Factory(accountApiProvider, creditApiErrorLoggerProvider);
  }

  public static CreditAccountRepositoryImpl newInstance(AccountApi accountApi,
      CreditApiErrorLogger creditApiErrorLogger) {
    return new CreditAccountRepositoryImpl(accountApi, creditApiErrorLogger);
  }
}
