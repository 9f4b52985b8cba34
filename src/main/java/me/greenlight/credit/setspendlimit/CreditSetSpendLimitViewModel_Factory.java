/*
 * Creates CreditSetSpendLimitViewModel instances from six providers: schedulers, resources, a
 * credit data cache, a credit account repository, an API error handler and analytics. get()
 * resolves all six in the constructor's parameter order and forwards them to newInstance, which
 * calls the constructor. create() is a static wrapper around the public constructor and takes the
 * same providers. The factory keeps no state beyond the six final provider references, which are
 * set once and never replaced.
 */
package me.greenlight.credit.setspendlimit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.credit.utils.networking.CreditDataCache;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.repository.CreditAccountRepository;

public final class CreditSetSpendLimitViewModel_Factory implements Factory<CreditSetSpendLimitViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CreditDataCache> creditDataCacheProvider;

  private final Provider<CreditAccountRepository> creditAccountRepositoryProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  public CreditSetSpendLimitViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditDataCache> creditDataCacheProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.resourceProvider = resourceProvider;
    this.creditDataCacheProvider = creditDataCacheProvider;
    this.creditAccountRepositoryProvider = creditAccountRepositoryProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreditSetSpendLimitViewModel get() {
    // Each call makes a new view model and asks every provider again. Whether the cache,
    // repository and other objects are shared between view models is left to the providers.
    return newInstance(schedulersProvider.get(), resourceProvider.get(), creditDataCacheProvider.get(), creditAccountRepositoryProvider.get(), creditApiErrorHandlerProvider.get(), analyticsProvider.get());
  }

  public static CreditSetSpendLimitViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditDataCache> creditDataCacheProvider,
      Provider<CreditAccountRepository> creditAccountRepositoryProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<Analytics> analyticsProvider) {
    // The providers go through in the same positional order as the constructor's parameters.
    return new CreditSetSpendLimitViewModel_Factory(schedulersProvider, resourceProvider, creditDataCacheProvider, creditAccountRepositoryProvider, creditApiErrorHandlerProvider, analyticsProvider);
  }

  public static CreditSetSpendLimitViewModel newInstance(SchedulersProvider schedulersProvider,
      ResourceProvider resourceProvider, CreditDataCache creditDataCache,
      CreditAccountRepository creditAccountRepository,
      CreditApiErrorHandler creditApiErrorHandler, Analytics analytics) {
    // The six arguments go straight to the constructor unchanged, so a caller that holds the
    // objects can build the view model without any providers.
    return new CreditSetSpendLimitViewModel(schedulersProvider, resourceProvider, creditDataCache, creditAccountRepository, creditApiErrorHandler, analytics);
  }
}
