/*
 * Builds CreditDelayedApplicationReviewViewModel instances for Dagger. The factory holds providers
 * for Analytics, CreditAccountDataCache and SchedulersProvider. get pulls one value from each
 * provider, in that order, and passes them to newInstance, which calls the view model's
 * constructor. newInstance can also be called directly with ready-made values, skipping the
 * providers.
 */
package me.greenlight.credit.delayedreview;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditDelayedApplicationReviewViewModel_Factory implements Factory<CreditDelayedApplicationReviewViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CreditDelayedApplicationReviewViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditDelayedApplicationReviewViewModel get() {
    // A new view model is constructed on every get call; this factory keeps no instance of its
    // own.
    return newInstance(analyticsProvider.get(), creditAccountDataCacheProvider.get(), schedulersProvider.get());
  }

  public static CreditDelayedApplicationReviewViewModel_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CreditDelayedApplicationReviewViewModel_Factory(analyticsProvider, creditAccountDataCacheProvider, schedulersProvider);
  }

  // The parameter order mirrors the view model constructor, so a change to that constructor must
  // be repeated in this signature and in the call inside get.
  public static CreditDelayedApplicationReviewViewModel newInstance(Analytics analytics,
      CreditAccountDataCache creditAccountDataCache, SchedulersProvider schedulersProvider) {
    return new CreditDelayedApplicationReviewViewModel(analytics, creditAccountDataCache, schedulersProvider);
  }
}
