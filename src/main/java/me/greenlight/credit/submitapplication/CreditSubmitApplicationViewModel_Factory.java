/*
 * Builds CreditSubmitApplicationViewModel instances for Dagger from four providers: repository,
 * analytics, error handler and schedulers. create or the constructor stores the providers. Each
 * get() call pulls one value from every provider and passes them to newInstance, which calls the
 * view model constructor. newInstance can also be called directly with ready objects, bypassing
 * the providers.
 */
package me.greenlight.credit.submitapplication;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditApplicationRepository;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CreditSubmitApplicationViewModel_Factory implements Factory<CreditSubmitApplicationViewModel> {
  private final Provider<CreditApplicationRepository> creditApplicationRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * The factory holds providers rather than values, so dependencies are resolved only when get()
   * runs, not when the factory is built.
   */
  public CreditSubmitApplicationViewModel_Factory(
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.creditApplicationRepositoryProvider = creditApplicationRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditSubmitApplicationViewModel get() {
    // Nothing is cached here, so each get() call yields a separate view model and a separate
    // provider lookup for each dependency.
    return newInstance(creditApplicationRepositoryProvider.get(), analyticsProvider.get(), creditApiErrorHandlerProvider.get(), schedulersProvider.get());
  }

  public static CreditSubmitApplicationViewModel_Factory create(
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CreditSubmitApplicationViewModel_Factory(creditApplicationRepositoryProvider, analyticsProvider, creditApiErrorHandlerProvider, schedulersProvider);
  }

  public static CreditSubmitApplicationViewModel newInstance(
      CreditApplicationRepository creditApplicationRepository, Analytics analytics,
      CreditApiErrorHandler creditApiErrorHandler, SchedulersProvider schedulersProvider) {
    // Argument order matches the view model constructor: repository, analytics, error handler,
    // then schedulers.
    return new CreditSubmitApplicationViewModel(creditApplicationRepository, analytics, creditApiErrorHandler, schedulersProvider);
  }
}
