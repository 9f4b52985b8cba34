/*
 * Builds CreditCustomAmountWithRequestViewModel from a schedulers provider and a credit account
 * data cache provider. get resolves both on every call, schedulers first, and passes them to
 * newInstance, which calls the view model constructor. The factory holds only the providers, so it
 * never caches a view model and each get() returns a new one.
 */
package me.greenlight.credit.customamount.withrequest;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.platform.arch.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCustomAmountWithRequestViewModel_Factory implements Factory<CreditCustomAmountWithRequestViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  // The argument order must match create, get and newInstance: schedulers first, then the data
  // cache.
  public CreditCustomAmountWithRequestViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider) {
    this.schedulersProvider = schedulersProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
  }

  @Override
  public CreditCustomAmountWithRequestViewModel get() {
    return newInstance(schedulersProvider.get(), creditAccountDataCacheProvider.get());
  }

  public static CreditCustomAmountWithRequestViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider) {
    return new CreditCustomAmountWithRequestViewModel_Factory(schedulersProvider, creditAccountDataCacheProvider);
  }

  // Direct path for callers that already hold both values. No null checks are made here, so the
  // values reach the constructor unchanged.
  public static CreditCustomAmountWithRequestViewModel newInstance(
      SchedulersProvider schedulersProvider, CreditAccountDataCache creditAccountDataCache) {
    return new CreditCustomAmountWithRequestViewModel(schedulersProvider, creditAccountDataCache);
  }
}
