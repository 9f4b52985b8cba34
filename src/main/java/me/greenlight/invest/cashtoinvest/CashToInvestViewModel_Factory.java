/*
 * Builds CashToInvestViewModel from a Provider of the use case and a Provider of
 * CashToInvestAnalytics. get pulls one of each and calls newInstance, so each ViewModel gets the
 * use case and analytics objects their Providers return at that moment.
 */
package me.greenlight.invest.cashtoinvest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashToInvestViewModel_Factory implements Factory<CashToInvestViewModel> {
  private final Provider<CashToInvestUseCase> useCaseProvider;

  private final Provider<CashToInvestAnalytics> analyticsProvider;

  public CashToInvestViewModel_Factory(Provider<CashToInvestUseCase> useCaseProvider,
      Provider<CashToInvestAnalytics> analyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CashToInvestViewModel get() {
    // The use case comes from the Provider typed as the CashToInvestUseCase interface, so
    // whichever implementation is bound, such as one built by CashToInvestUseCaseImpl_Factory,
    // reaches the ViewModel.
    return newInstance(useCaseProvider.get(), analyticsProvider.get());
  }

  public static CashToInvestViewModel_Factory create(
      Provider<CashToInvestUseCase> useCaseProvider,
      Provider<CashToInvestAnalytics> analyticsProvider) {
    return new CashToInvestViewModel_Factory(useCaseProvider, analyticsProvider);
  }

  public static CashToInvestViewModel newInstance(CashToInvestUseCase useCase,
      CashToInvestAnalytics cashToInvestAnalytics) {
    return new CashToInvestViewModel(useCase, cashToInvestAnalytics);
  }
}
