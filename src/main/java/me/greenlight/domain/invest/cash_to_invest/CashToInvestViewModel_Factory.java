/*
 * Builds CashToInvestViewModel from a CashToInvestUseCase and a CashToInvestAnalytics, both
 * resolved from their Providers only when get is called.
 */
package me.greenlight.domain.invest.cash_to_invest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashToInvestViewModel_Factory implements Factory<CashToInvestViewModel> {
  /**
   * Typed as CashToInvestUseCase rather than CashToInvestUseCaseImpl, so whichever binding
   * supplies that type decides the concrete object the ViewModel receives.
   */
  private final Provider<CashToInvestUseCase> useCaseProvider;

  private final Provider<CashToInvestAnalytics> analyticsProvider;

  public CashToInvestViewModel_Factory(Provider<CashToInvestUseCase> useCaseProvider,
      Provider<CashToInvestAnalytics> analyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CashToInvestViewModel get() {
    return newInstance(useCaseProvider.get(), analyticsProvider.get());
  }

  public static CashToInvestViewModel_Factory create(Provider<CashToInvestUseCase> useCaseProvider,
      Provider<CashToInvestAnalytics> analyticsProvider) {
    return new CashToInvestViewModel_Factory(useCaseProvider, analyticsProvider);
  }

  public static CashToInvestViewModel newInstance(CashToInvestUseCase ctiuc,
      CashToInvestAnalytics analytics) {
    // A direct constructor call with the two objects in the order the ViewModel expects.
    return new CashToInvestViewModel(ctiuc, analytics);
  }
}
