/*
 * Supplies CompanyStockFundViewModel instances by resolving a use case and an analytics helper
 * from two providers on each get() call and handing them to newInstance, which calls the
 * constructor.
 */
package me.greenlight.invest.companystockfunds;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyStockFundViewModel_Factory implements Factory<CompanyStockFundViewModel> {
  private final Provider<CompanyStockFundUseCase> useCaseProvider;

  private final Provider<CompanyStockFundsAnalytics> companyStockFundsAnalyticsProvider;

  public CompanyStockFundViewModel_Factory(Provider<CompanyStockFundUseCase> useCaseProvider,
      Provider<CompanyStockFundsAnalytics> companyStockFundsAnalyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.companyStockFundsAnalyticsProvider = companyStockFundsAnalyticsProvider;
  }

  /**
   * Every call makes a new view model, and the use case is fetched before the analytics helper.
   */
  @Override
  public CompanyStockFundViewModel get() {
    return newInstance(useCaseProvider.get(), companyStockFundsAnalyticsProvider.get());
  }

  public static CompanyStockFundViewModel_Factory create(
      Provider<CompanyStockFundUseCase> useCaseProvider,
      Provider<CompanyStockFundsAnalytics> companyStockFundsAnalyticsProvider) {
    return new CompanyStockFundViewModel_Factory(useCaseProvider, companyStockFundsAnalyticsProvider);
  }

  /**
   * Lets a caller construct the view model directly from resolved dependencies, skipping the
   * providers.
   */
  public static CompanyStockFundViewModel newInstance(CompanyStockFundUseCase useCase,
      CompanyStockFundsAnalytics companyStockFundsAnalytics) {
    return new CompanyStockFundViewModel(useCase, companyStockFundsAnalytics);
  }
}
