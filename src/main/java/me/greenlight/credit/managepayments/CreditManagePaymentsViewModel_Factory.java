/*
 * Builds the manage-payments view model from schedulers, a payments repository, an API error
 * handler and a resource provider. get resolves each of the four Providers and forwards the values
 * to newInstance, which calls the constructor. create only wraps the four providers in a new
 * factory.
 */
package me.greenlight.credit.managepayments;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditPaymentsRepository;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;

public final class CreditManagePaymentsViewModel_Factory implements Factory<CreditManagePaymentsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  /**
   * Despite its name, this field is a Provider of ResourceProvider. get calls
   * resourceProvider.get() to obtain the ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public CreditManagePaymentsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.schedulersProvider = schedulersProvider;
    this.creditPaymentsRepositoryProvider = creditPaymentsRepositoryProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CreditManagePaymentsViewModel get() {
    // Each get call resolves all four providers in constructor order (schedulers, repository,
    // error handler, resources) and returns a new view model. Nothing is cached here.
    return newInstance(schedulersProvider.get(), creditPaymentsRepositoryProvider.get(), creditApiErrorHandlerProvider.get(), resourceProvider.get());
  }

  public static CreditManagePaymentsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditPaymentsRepository> creditPaymentsRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CreditManagePaymentsViewModel_Factory(schedulersProvider, creditPaymentsRepositoryProvider, creditApiErrorHandlerProvider, resourceProvider);
  }

  /**
   * Lets callers build the view model from dependencies they have already resolved, without any
   * Provider.
   */
  public static CreditManagePaymentsViewModel newInstance(SchedulersProvider schedulersProvider,
      CreditPaymentsRepository creditPaymentsRepository,
      CreditApiErrorHandler creditApiErrorHandler, ResourceProvider resourceProvider) {
    return new CreditManagePaymentsViewModel(schedulersProvider, creditPaymentsRepository, creditApiErrorHandler, resourceProvider);
  }
}
