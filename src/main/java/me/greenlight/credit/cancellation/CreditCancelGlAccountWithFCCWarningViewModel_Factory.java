/*
 * Builds CreditCancelGlAccountWithFCCWarningViewModel instances from three Providers held in final
 * fields. get resolves the resource, cache and schedulers providers in that order and passes the
 * results to newInstance, which calls the constructor. create wraps the constructor, and
 * newInstance serves callers that already hold the three values.
 */
package me.greenlight.credit.cancellation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;

public final class CreditCancelGlAccountWithFCCWarningViewModel_Factory implements Factory<CreditCancelGlAccountWithFCCWarningViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Stores the providers only, so every lookup is deferred until get runs.
   */
  public CreditCancelGlAccountWithFCCWarningViewModel_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.resourceProvider = resourceProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditCancelGlAccountWithFCCWarningViewModel get() {
    // Every call resolves all three providers and builds a new view model, with nothing cached
    // between calls. The argument order must match the constructor's parameters.
    return newInstance(resourceProvider.get(), creditAccountDataCacheProvider.get(), schedulersProvider.get());
  }

  public static CreditCancelGlAccountWithFCCWarningViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CreditCancelGlAccountWithFCCWarningViewModel_Factory(resourceProvider, creditAccountDataCacheProvider, schedulersProvider);
  }

  /**
   * Passes the three arguments straight to the constructor, with no checks or caching.
   */
  public static CreditCancelGlAccountWithFCCWarningViewModel newInstance(
      ResourceProvider resourceProvider, CreditAccountDataCache creditAccountDataCache,
      SchedulersProvider schedulersProvider) {
    return new CreditCancelGlAccountWithFCCWarningViewModel(resourceProvider, creditAccountDataCache, schedulersProvider);
  }
}
