/*
 * Builds CreditReviewApplicationViewModel instances from an account data cache and a schedulers
 * provider. The constructor only stores the two Providers. get() reads one value from each, cache
 * first, and passes them to newInstance, which calls the view model constructor. create is a
 * static form of the constructor, and newInstance can be used directly when both dependencies are
 * already at hand.
 */
package me.greenlight.credit.reviewapplication;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.utils.networking.CreditAccountDataCache;
import me.greenlight.platform.arch.SchedulersProvider;

public final class CreditReviewApplicationViewModel_Factory implements Factory<CreditReviewApplicationViewModel> {
  private final Provider<CreditAccountDataCache> creditAccountDataCacheProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CreditReviewApplicationViewModel_Factory(
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.creditAccountDataCacheProvider = creditAccountDataCacheProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditReviewApplicationViewModel get() {
    // Each call asks both providers again and returns a new view model; nothing is cached here.
    return newInstance(creditAccountDataCacheProvider.get(), schedulersProvider.get());
  }

  public static CreditReviewApplicationViewModel_Factory create(
      Provider<CreditAccountDataCache> creditAccountDataCacheProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CreditReviewApplicationViewModel_Factory(creditAccountDataCacheProvider, schedulersProvider);
  }

  public static CreditReviewApplicationViewModel newInstance(
      CreditAccountDataCache creditAccountDataCache, SchedulersProvider schedulersProvider) {
    return new CreditReviewApplicationViewModel(creditAccountDataCache, schedulersProvider);
  }
}
