/*
 * Creates CreditRecommendedInvestmentViewModel instances from six providers covering schedulers,
 * the investment repository, family data, analytics, the investment router and a type mapper. The
 * constructor only stores the providers; nothing is resolved until get(), which pulls each
 * dependency and forwards them to newInstance. newInstance is the one place that calls the view
 * model's constructor, so both get() and any caller holding ready values go through it.
 */
package me.greenlight.credit.recommendedinvestment;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditInvestRepository;
import me.greenlight.credit.invest.CreditInvestmentRouter;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CreditRecommendedInvestmentViewModel_Factory implements Factory<CreditRecommendedInvestmentViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditInvestRepository> creditInvestRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreditInvestmentRouter> investRouterProvider;

  private final Provider<CreditRecommendedInvestmentTypeMapper> recommendedInvestmentTypeMapperProvider;

  public CreditRecommendedInvestmentViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditInvestRepository> creditInvestRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<CreditInvestmentRouter> investRouterProvider,
      Provider<CreditRecommendedInvestmentTypeMapper> recommendedInvestmentTypeMapperProvider) {
    // Providers are stored as given, with no null checks.
    this.schedulersProvider = schedulersProvider;
    this.creditInvestRepositoryProvider = creditInvestRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.investRouterProvider = investRouterProvider;
    this.recommendedInvestmentTypeMapperProvider = recommendedInvestmentTypeMapperProvider;
  }

  @Override
  public CreditRecommendedInvestmentViewModel get() {
    // Each call resolves all six providers in parameter order and returns a distinct view model; a
    // provider that throws stops construction before the view model exists.
    return newInstance(schedulersProvider.get(), creditInvestRepositoryProvider.get(), familyManagerProvider.get(), analyticsProvider.get(), investRouterProvider.get(), recommendedInvestmentTypeMapperProvider.get());
  }

  /**
   * Static wrapper around the constructor with the same parameter order; no provider is resolved
   * here.
   */
  public static CreditRecommendedInvestmentViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditInvestRepository> creditInvestRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<CreditInvestmentRouter> investRouterProvider,
      Provider<CreditRecommendedInvestmentTypeMapper> recommendedInvestmentTypeMapperProvider) {
    return new CreditRecommendedInvestmentViewModel_Factory(schedulersProvider, creditInvestRepositoryProvider, familyManagerProvider, analyticsProvider, investRouterProvider, recommendedInvestmentTypeMapperProvider);
  }

  /**
   * Parameters are passed positionally in the order the view model constructor declares them, so
   * reordering either side must be mirrored here and in get().
   */
  public static CreditRecommendedInvestmentViewModel newInstance(
      SchedulersProvider schedulersProvider, CreditInvestRepository creditInvestRepository,
      FamilyManager familyManager, Analytics analytics, CreditInvestmentRouter investRouter,
      CreditRecommendedInvestmentTypeMapper recommendedInvestmentTypeMapper) {
    return new CreditRecommendedInvestmentViewModel(schedulersProvider, creditInvestRepository, familyManager, analytics, investRouter, recommendedInvestmentTypeMapper);
  }
}
