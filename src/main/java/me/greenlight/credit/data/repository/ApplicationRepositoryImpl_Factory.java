/*
 * Builds ApplicationRepositoryImpl from an ApplicationApi and a CreditApiErrorLogger. The factory
 * stores Providers for both instead of the objects themselves. get asks each Provider for a value
 * every time it runs, so whether repositories share one API or logger depends on how those
 * Providers are bound. create and the public constructor give the same result, while newInstance
 * skips the Providers and takes ready objects.
 */
package me.greenlight.credit.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.api.ApplicationApi;
import me.greenlight.credit.data.api.CreditApiErrorLogger;

public final class ApplicationRepositoryImpl_Factory implements Factory<ApplicationRepositoryImpl> {
  private final Provider<ApplicationApi> applicationApiProvider;

  private final Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider;

  public ApplicationRepositoryImpl_Factory(Provider<ApplicationApi> applicationApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider) {
    this.applicationApiProvider = applicationApiProvider;
    this.creditApiErrorLoggerProvider = creditApiErrorLoggerProvider;
  }

  @Override
  public ApplicationRepositoryImpl get() {
    // The values are fetched in constructor order, API first and logger second, and each call
    // yields a new repository.
    return newInstance(applicationApiProvider.get(), creditApiErrorLoggerProvider.get());
  }

  public static ApplicationRepositoryImpl_Factory create(
      Provider<ApplicationApi> applicationApiProvider,
      Provider<CreditApiErrorLogger> creditApiErrorLoggerProvider) {
    return new ApplicationRepositoryImpl_Factory(applicationApiProvider, creditApiErrorLoggerProvider);
  }

  public static ApplicationRepositoryImpl newInstance(ApplicationApi applicationApi,
      CreditApiErrorLogger creditApiErrorLogger) {
    return new ApplicationRepositoryImpl(applicationApi, creditApiErrorLogger);
  }
}
