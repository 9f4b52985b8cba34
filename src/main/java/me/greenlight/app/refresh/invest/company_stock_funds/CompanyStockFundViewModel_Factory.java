/*
 * Builds CompanyStockFundViewModel objects from a SchedulersProvider and a
 * CompanyStockFundUseCase. Both providers are resolved only when get is called.
 */
package me.greenlight.app.refresh.invest.company_stock_funds;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class CompanyStockFundViewModel_Factory implements Factory<CompanyStockFundViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CompanyStockFundUseCase> useCaseProvider;

  public CompanyStockFundViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CompanyStockFundUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CompanyStockFundViewModel get() {
    // Each call creates a new view model. The use case arrives as the CompanyStockFundUseCase
    // interface, so any bound implementation can be passed.
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static CompanyStockFundViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CompanyStockFundUseCase> useCaseProvider) {
    return new CompanyStockFundViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * csfuc goes in as the second constructor argument, after schedulers.
   */
  public static CompanyStockFundViewModel newInstance(SchedulersProvider schedulers,
      CompanyStockFundUseCase csfuc) {
    return new CompanyStockFundViewModel(schedulers, csfuc);
  }
}
