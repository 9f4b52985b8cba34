/*
 * Creates FundsViewModel instances from a FundsUseCase provider and an EtfFundAnalytics provider.
 * Both are resolved on every get call, so each call returns a new view model.
 */
package me.greenlight.invest.etffunds;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundsViewModel_Factory implements Factory<FundsViewModel> {
  /**
   * Typed to the FundsUseCase interface; which implementation arrives depends on bindings outside
   * this class.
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

  public static FundsViewModel newInstance(FundsUseCase fundsUseCase,
      EtfFundAnalytics etfFundAnalytics) {
    return new FundsViewModel(fundsUseCase, etfFundAnalytics);
  }
}
