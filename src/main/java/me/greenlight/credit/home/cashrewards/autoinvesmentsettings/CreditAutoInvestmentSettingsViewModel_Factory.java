/*
 * Builds CreditAutoInvestmentSettingsViewModel instances from five Dagger providers: schedulers,
 * an investment router, a rewards repository, analytics and an API error handler. The constructor,
 * or create, only stores the providers. Each get() pulls one value from every provider and
 * forwards them to newInstance, which calls the view-model constructor. No instance is kept, so
 * each get() returns a new view model. newInstance can also be called directly by code that
 * already holds the five dependencies.
 */
package me.greenlight.credit.home.cashrewards.autoinvesmentsettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.CreditRewardsRepository;
import me.greenlight.credit.invest.CreditInvestmentRouter;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CreditAutoInvestmentSettingsViewModel_Factory implements Factory<CreditAutoInvestmentSettingsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CreditInvestmentRouter> creditInvestmentRouterProvider;

  private final Provider<CreditRewardsRepository> creditRewardsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  public CreditAutoInvestmentSettingsViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditInvestmentRouter> creditInvestmentRouterProvider,
      Provider<CreditRewardsRepository> creditRewardsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.creditInvestmentRouterProvider = creditInvestmentRouterProvider;
    this.creditRewardsRepositoryProvider = creditRewardsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
  }

  @Override
  public CreditAutoInvestmentSettingsViewModel get() {
    // Providers are queried left to right; an exception from the analytics provider, for instance,
    // surfaces after the scheduler, router and repository were already fetched.
    return newInstance(schedulersProvider.get(), creditInvestmentRouterProvider.get(), creditRewardsRepositoryProvider.get(), analyticsProvider.get(), creditApiErrorHandlerProvider.get());
  }

  public static CreditAutoInvestmentSettingsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CreditInvestmentRouter> creditInvestmentRouterProvider,
      Provider<CreditRewardsRepository> creditRewardsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    return new CreditAutoInvestmentSettingsViewModel_Factory(schedulersProvider, creditInvestmentRouterProvider, creditRewardsRepositoryProvider, analyticsProvider, creditApiErrorHandlerProvider);
  }

  public static CreditAutoInvestmentSettingsViewModel newInstance(
      SchedulersProvider schedulersProvider, CreditInvestmentRouter creditInvestmentRouter,
      CreditRewardsRepository creditRewardsRepository, Analytics analytics,
      CreditApiErrorHandler creditApiErrorHandler) {
    // Argument order mirrors the view model's constructor, so a signature change there needs
    // matching edits here and in get().
    return new CreditAutoInvestmentSettingsViewModel(schedulersProvider, creditInvestmentRouter, creditRewardsRepository, analytics, creditApiErrorHandler);
  }
}
