/*
 * Builds a CreditAccountAlertsViewModel from five dependency providers. create only stores the
 * providers and resolves nothing, so no dependency is obtained until get() is called. get()
 * resolves each provider in turn and passes the values to newInstance, which calls the view
 * model's constructor. The order is schedulers, resources, repository, error handler, then data
 * cache. One factory can be kept and asked many times, and each call gives a separate view model.
 */
package me.greenlight.credit.alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.repository.CreditAccountRepository;

public final class CreditAccountAlertsViewModel_Factory implements Factory<CreditAccountAlertsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CreditAccountRepository> repositoryProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  public CreditAccountAlertsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditAccountRepository> repositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider) {
    // The constructor only stores the providers, so a provider that can't yet supply a value
    // causes no failure until get().
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
  }

  @Override
  public CreditAccountAlertsViewModel get() {
    // Each call creates a new view model and calls get() once on each of the five providers. Their
    // order here decides the order in which they are resolved.
    return newInstance(schedulersProvider.get(), resourceProvider.get(), repositoryProvider.get(), creditApiErrorHandlerProvider.get(), creditAccountDataCacheProvider.get());
  }

  public static CreditAccountAlertsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditAccountRepository> repositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider) {
    return new CreditAccountAlertsViewModel_Factory(schedulersProvider, resourceProvider, repositoryProvider, creditApiErrorHandlerProvider, creditAccountDataCacheProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build the view model without providers. The
   * argument order must match the view model's constructor.
   */
  public static CreditAccountAlertsViewModel newInstance(SchedulersProvider schedulersProvider,
      ResourceProvider resourceProvider, CreditAccountRepository repository,
      CreditApiErrorHandler creditApiErrorHandler,
      CreditAccountDataCache creditAccountDataCache) {
    return new CreditAccountAlertsViewModel(schedulersProvider, resourceProvider, repository, creditApiErrorHandler, creditAccountDataCache);
  }
}
