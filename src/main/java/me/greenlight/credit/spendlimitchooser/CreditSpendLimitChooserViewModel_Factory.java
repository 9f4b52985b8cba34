/*
 * Builds CreditSpendLimitChooserViewModel instances. get() resolves a schedulers provider, a
 * credit account data cache and analytics, in that order, and passes them to newInstance, which
 * calls the constructor. create() wraps the three providers in a new factory. newInstance can also
 * be called directly with objects already in hand.
 */
package me.greenlight.credit.spendlimitchooser;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CreditSpendLimitChooserViewModel_Factory implements Factory<CreditSpendLimitChooserViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  public CreditSpendLimitChooserViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreditSpendLimitChooserViewModel get() {
    // Returns a new view model on every call; each provider is asked again rather than an earlier
    // result being reused.
    return newInstance(schedulersProvider.get(), creditAccountDataCacheProvider.get(), analyticsProvider.get());
  }

  public static CreditSpendLimitChooserViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<Analytics> analyticsProvider) {
    return new CreditSpendLimitChooserViewModel_Factory(schedulersProvider, creditAccountDataCacheProvider, analyticsProvider);
  }

  public static CreditSpendLimitChooserViewModel newInstance(SchedulersProvider schedulersProvider,
      CreditAccountDataCache creditAccountDataCache, Analytics analytics) {
    // The arguments pass through unchanged, in the constructor's parameter order.
    return new CreditSpendLimitChooserViewModel(schedulersProvider, creditAccountDataCache, analytics);
  }
}
