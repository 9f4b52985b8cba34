/*
 * Builds CreditApprovalViewModel objects for Dagger from four Providers that are captured when the
 * factory is made. get() takes one value from each provider and passes all four to newInstance,
 * which calls the view model's constructor. create() is the static way to wire the providers into
 * a factory. Each get() call constructs a new view model, because newInstance always uses new.
 */
package me.greenlight.credit.approval;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.data.repository.ApplicationRepository;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CreditApprovalViewModel_Factory implements Factory<CreditApprovalViewModel> {
  private final Provider<ApplicationRepository> applicationRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Holds a Provider, not a handler, and it is asked again on every get().
   */
  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  public CreditApprovalViewModel_Factory(
      Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersProvider = schedulersProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
  }

  /**
   * Providers are read in constructor-argument order: repository, analytics, schedulers, error
   * handler. If one throws, the later ones are not asked and no view model is built.
   */
  @Override
  public CreditApprovalViewModel get() {
    return newInstance(applicationRepositoryProvider.get(), analyticsProvider.get(), schedulersProvider.get(), creditApiErrorHandlerProvider.get());
  }

  public static CreditApprovalViewModel_Factory create(
      Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    return new CreditApprovalViewModel_Factory(applicationRepositoryProvider, analyticsProvider, schedulersProvider, creditApiErrorHandlerProvider);
  }

  /**
   * Builds the view model from ready instances and skips the providers entirely. The argument
   * order must match the view model's constructor.
   */
  public static CreditApprovalViewModel newInstance(ApplicationRepository applicationRepository,
      Analytics analytics, SchedulersProvider schedulersProvider,
      CreditApiErrorHandler creditApiErrorHandler) {
    return new CreditApprovalViewModel(applicationRepository, analytics, schedulersProvider, creditApiErrorHandler);
  }
}
