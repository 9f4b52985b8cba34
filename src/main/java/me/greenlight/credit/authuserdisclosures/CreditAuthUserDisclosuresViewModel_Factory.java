/*
 * Builds the disclosures view model from five dependencies. Each dependency arrives as a Provider
 * and is stored at construction. get resolves all five and passes them to newInstance, which calls
 * the view model constructor. create and the public constructor are interchangeable ways to build
 * the factory. newInstance can also be called directly with values that are already resolved,
 * which skips the providers entirely.
 */
package me.greenlight.credit.authuserdisclosures;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.repository.CreditAccountRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditAuthUserDisclosuresViewModel_Factory implements Factory<CreditAuthUserDisclosuresViewModel> {
  // These fields hold providers rather than values, so nothing is resolved until get runs.
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CreditAccountRepository> creditAccountRepositoryProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  public CreditAuthUserDisclosuresViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
    this.creditAccountRepositoryProvider = creditAccountRepositoryProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreditAuthUserDisclosuresViewModel get() {
    // Providers are resolved in constructor parameter order, schedulers first and analytics last.
    // A new view model is built on every call, because nothing is cached here, so two calls give
    // two separate view models.
    return newInstance(schedulersProvider.get(), resourceProvider.get(), creditAccountRepositoryProvider.get(), creditApiErrorHandlerProvider.get(), analyticsProvider.get());
  }

  public static CreditAuthUserDisclosuresViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<Analytics> analyticsProvider) {
    return new CreditAuthUserDisclosuresViewModel_Factory(schedulersProvider, resourceProvider, creditAccountRepositoryProvider, creditApiErrorHandlerProvider, analyticsProvider);
  }

  // Arguments pass straight through in the same order with no null checks, so any null given here
  // reaches the view model constructor unchanged.
  public static CreditAuthUserDisclosuresViewModel newInstance(
      SchedulersProvider schedulersProvider, ResourceProvider resourceProvider,
      CreditAccountRepository creditAccountRepository,
      CreditApiErrorHandler creditApiErrorHandler, Analytics analytics) {
    return new CreditAuthUserDisclosuresViewModel(schedulersProvider, resourceProvider, creditAccountRepository, creditApiErrorHandler, analytics);
  }
}
