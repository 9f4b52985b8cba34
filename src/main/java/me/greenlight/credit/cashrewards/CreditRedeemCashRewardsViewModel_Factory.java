/*
 * Creates the cash-rewards redemption view model from four providers: schedulers, analytics, the
 * investment router and the API error handler. get resolves them and forwards them to newInstance,
 * which calls the view-model constructor. The static create is the entry point that builds the
 * factory from the providers.
 */
package me.greenlight.credit.cashrewards;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.invest.CreditInvestmentRouter;
import me.greenlight.credit.utils.networking.CreditApiErrorHandler;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CreditRedeemCashRewardsViewModel_Factory implements Factory<CreditRedeemCashRewardsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreditInvestmentRouter> creditInvestmentRouterProvider;

  private final Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider;

  public CreditRedeemCashRewardsViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<CreditInvestmentRouter> creditInvestmentRouterProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.creditInvestmentRouterProvider = creditInvestmentRouterProvider;
    this.creditApiErrorHandlerProvider = creditApiErrorHandlerProvider;
  }

  @Override
  public CreditRedeemCashRewardsViewModel get() {
    // Every call builds a new view model. Analytics is resolved before the router only to match
    // the constructor's parameter order, not because one depends on the other.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), creditInvestmentRouterProvider.get(), creditApiErrorHandlerProvider.get());
  }

  public static CreditRedeemCashRewardsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<CreditInvestmentRouter> creditInvestmentRouterProvider,
      Provider<CreditApiErrorHandler> creditApiErrorHandlerProvider) {
    return new CreditRedeemCashRewardsViewModel_Factory(schedulersProvider, analyticsProvider, creditInvestmentRouterProvider, creditApiErrorHandlerProvider);
  }

  /**
   * The parameters must stay in the same order as the view-model constructor. Code that already
   * holds the dependencies can call this directly without any providers.
   */
  public static CreditRedeemCashRewardsViewModel newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, CreditInvestmentRouter creditInvestmentRouter,
      CreditApiErrorHandler creditApiErrorHandler) {
    return new CreditRedeemCashRewardsViewModel(schedulersProvider, analytics, creditInvestmentRouter, creditApiErrorHandler);
  }
}
