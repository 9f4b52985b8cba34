/*
 * Builds CompanyStockFundViewModel from two providers: the use case and the
 * CompanyStockFundsAnalytics helper. get() reads both in that order and hands them to newInstance,
 * which calls the constructor. The use case is requested by its CompanyStockFundUseCase interface
 * type, so the implementation it receives depends on the binding for that interface.
 */
package me.greenlight.domain.invest.company_stock_funds;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyStockFundViewModel_Factory implements Factory<CompanyStockFundViewModel> {
  private final Provider<CompanyStockFundUseCase> useCaseProvider;

  /**
   * CompanyStockFundsAnalytics is built by CompanyStockFundsAnalytics_Factory in this package from
   * analytics, settings and family manager.
   */
  private final Provider<CompanyStockFundsAnalytics> companyStockFundsAnalyticsProvider;

  public CompanyStockFundViewModel_Factory(Provider<CompanyStockFundUseCase> useCaseProvider,
      Provider<CompanyStockFundsAnalytics> companyStockFundsAnalyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.companyStockFundsAnalyticsProvider = companyStockFundsAnalyticsProvider;
  }

  @Override
  public CompanyStockFundViewModel get() {
    // The use case is read before the analytics helper. Each call produces a new view model
    // object.
    return newInstance(useCaseProvider.get(), companyStockFundsAnalyticsProvider.get());
  }

  public static CompanyStockFundViewModel_Factory create(
      Provider<CompanyStockFundUseCase> useCaseProvider,
      Provider<CompanyStockFundsAnalytics> companyStockFundsAnalyticsProvider) {
    return new CompanyStockFundViewModel_Factory(useCaseProvider, companyStockFundsAnalyticsProvider);
  }

  public static CompanyStockFundViewModel newInstance(CompanyStockFundUseCase useCase,
      CompanyStockFundsAnalytics companyStockFundsAnalytics) {
    return new CompanyStockFundViewModel(useCase, companyStockFundsAnalytics);
  }
}
