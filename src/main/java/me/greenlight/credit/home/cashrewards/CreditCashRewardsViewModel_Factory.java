/*
 * Builds CreditCashRewardsViewModel instances from six Dagger providers: schedulers, a rewards
 * repository, a credit data cache, a payments repository, resources and an API error handler. The
 * constructor, or create, only keeps the providers. Each get() call pulls one value from every
 * provider and passes them to newInstance, which calls the view-model constructor. Nothing is
 * cached here, so every get() yields a new view model. The providers' own scoping decides whether
 * dependencies such as the cache are shared between those view models.
 */
package me.greenlight.credit.home.cashrewards;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditPaymentsRepository;
import me.greenlight.credit.CreditRewardsRepository;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.credit.utils.networking.CreditDataCache;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;

public final class CreditCashRewardsViewModel_Factory implements Factory<CreditCashRewardsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditRewardsRepository> rewardsRepositoryProvider;

  private final Provider<CreditDataCache> creditDataCacheProvider;

  private final Provider<CreditPaymentsRepository> paymentsRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  public CreditCashRewardsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditRewardsRepository> rewardsRepositoryProvider,
      Provider<CreditDataCache> creditDataCacheProvider,
      Provider<CreditPaymentsRepository> paymentsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.creditDataCacheProvider = creditDataCacheProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
  }

  @Override
  public CreditCashRewardsViewModel get() {
    // Providers are read left to right; for example, a failing cache provider throws only after
    // the scheduler and rewards repository have already been obtained.
    return newInstance(schedulersProvider.get(), rewardsRepositoryProvider.get(), creditDataCacheProvider.get(), paymentsRepositoryProvider.get(), resourceProvider.get(), creditApiErrorHandlerProvider.get());
  }

  public static CreditCashRewardsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditRewardsRepository> rewardsRepositoryProvider,
      Provider<CreditDataCache> creditDataCacheProvider,
      Provider<CreditPaymentsRepository> paymentsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    return new CreditCashRewardsViewModel_Factory(schedulersProvider, rewardsRepositoryProvider, creditDataCacheProvider, paymentsRepositoryProvider, resourceProvider, creditApiErrorHandlerProvider);
  }

  public static CreditCashRewardsViewModel newInstance(SchedulersProvider schedulersProvider,
      CreditRewardsRepository rewardsRepository, CreditDataCache creditDataCache,
      CreditPaymentsRepository paymentsRepository, ResourceProvider resourceProvider,
      CreditApiErrorHandler creditApiErrorHandler) {
    // Arguments follow the view model's constructor order, so any change to that constructor must
    // be mirrored here and in get().
    return new CreditCashRewardsViewModel(schedulersProvider, rewardsRepository, creditDataCache, paymentsRepository, resourceProvider, creditApiErrorHandler);
  }
}
