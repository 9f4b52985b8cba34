/*
 * Creates CreditRewardsRedemptionViewModel instances for Dagger from seven providers. They cover
 * schedulers, investment routing, feature toggles, API error handling, a data cache, resources and
 * the rewards repository. create and the constructor only store the providers. get resolves all
 * seven at call time and passes them to newInstance, the only caller of the view-model constructor
 * in this class. Each get yields a fresh view model, and any sharing of dependencies comes from
 * the providers' own scoping.
 */
package me.greenlight.credit.home.rewardsredemption;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditFeatureToggle;
import me.greenlight.credit.CreditRewardsRepository;
import me.greenlight.credit.invest.CreditInvestmentRouter;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.credit.utils.networking.CreditDataCache;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;

public final class CreditRewardsRedemptionViewModel_Factory implements Factory<CreditRewardsRedemptionViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditInvestmentRouter> creditInvestmentRouterProvider;

  private final Provider<CreditFeatureToggle> creditFeatureToggleProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  private final Provider<CreditDataCache> creditDataCacheProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The rewards repository is the last argument throughout this class, matching its position in
   * the view-model constructor.
   */
  private final Provider<CreditRewardsRepository> rewardsRepositoryProvider;

  public CreditRewardsRedemptionViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditInvestmentRouter> creditInvestmentRouterProvider,
      Provider<CreditFeatureToggle> creditFeatureToggleProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<CreditDataCache> creditDataCacheProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditRewardsRepository> rewardsRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.creditInvestmentRouterProvider = creditInvestmentRouterProvider;
    this.creditFeatureToggleProvider = creditFeatureToggleProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
    this.creditDataCacheProvider = creditDataCacheProvider;
    this.resourceProvider = resourceProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
  }

  @Override
  public CreditRewardsRedemptionViewModel get() {
    // Arguments are evaluated left to right, so the schedulers provider is queried first and the
    // rewards repository last. If one throws, no view model is built and the remaining providers
    // are not asked.
    return newInstance(schedulersProvider.get(), creditInvestmentRouterProvider.get(), creditFeatureToggleProvider.get(), creditApiErrorHandlerProvider.get(), creditDataCacheProvider.get(), resourceProvider.get(), rewardsRepositoryProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory. Each call returns a distinct factory, unlike
   * the shared singleton used for the key factory.
   */
  public static CreditRewardsRedemptionViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditInvestmentRouter> creditInvestmentRouterProvider,
      Provider<CreditFeatureToggle> creditFeatureToggleProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider,
      Provider<CreditDataCache> creditDataCacheProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreditRewardsRepository> rewardsRepositoryProvider) {
    return new CreditRewardsRedemptionViewModel_Factory(schedulersProvider, creditInvestmentRouterProvider, creditFeatureToggleProvider, creditApiErrorHandlerProvider, creditDataCacheProvider, resourceProvider, rewardsRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold all seven dependencies. It adds no checks, so
   * arguments reach the constructor unchanged, nulls included.
   */
  public static CreditRewardsRedemptionViewModel newInstance(SchedulersProvider schedulersProvider,
      CreditInvestmentRouter creditInvestmentRouter, CreditFeatureToggle creditFeatureToggle,
      CreditApiErrorHandler creditApiErrorHandler, CreditDataCache creditDataCache,
      ResourceProvider resourceProvider, CreditRewardsRepository rewardsRepository) {
    return new CreditRewardsRedemptionViewModel(schedulersProvider, creditInvestmentRouter, creditFeatureToggle, creditApiErrorHandler, creditDataCache, resourceProvider, rewardsRepository);
  }
}
