/*
 * Builds a FundsViewModel from a FundsUseCase and an EtfFundAnalytics, each fetched from its
 * provider on every get() call, so every call yields a new view model.
 */
package me.greenlight.domain.invest.etf_funds;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundsViewModel_Factory implements Factory<FundsViewModel> {
  /**
   * Typed as FundsUseCase rather than FundsUseCaseImpl, so the concrete object passed on is
   * whatever this provider supplies.
   */
  private final Provider<FundsUseCase> useCaseProvider;

  private final Provider<EtfFundAnalytics> etfFundAnalyticsProvider;

  public FundsViewModel_Factory(Provider<FundsUseCase> useCaseProvider,
      Provider<EtfFundAnalytics> etfFundAnalyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.etfFundAnalyticsProvider = etfFundAnalyticsProvider;
  }

  @Override
  public FundsViewModel get() {
    return newInstance(useCaseProvider.get(), etfFundAnalyticsProvider.get());
  }

  public static FundsViewModel_Factory create(Provider<FundsUseCase> useCaseProvider,
      Provider<EtfFundAnalytics> etfFundAnalyticsProvider) {
    return new FundsViewModel_Factory(useCaseProvider, etfFundAnalyticsProvider);
  }

  public static FundsViewModel newInstance(FundsUseCase useCase,
      EtfFundAnalytics etfFundAnalytics) {
    return new FundsViewModel(useCase, etfFundAnalytics);
  }
}
