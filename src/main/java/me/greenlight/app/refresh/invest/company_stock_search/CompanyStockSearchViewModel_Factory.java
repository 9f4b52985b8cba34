/*
 * Supplies CompanyStockSearchViewModel instances from a schedulers provider and a
 * CompanyStockSearchUseCase provider, deferring both lookups until get runs.
 */
package me.greenlight.app.refresh.invest.company_stock_search;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class CompanyStockSearchViewModel_Factory implements Factory<CompanyStockSearchViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CompanyStockSearchUseCase> useCaseProvider;

  public CompanyStockSearchViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CompanyStockSearchUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Creates a fresh view model on every call; the use case comes from its own provider, so the
   * view model receives whatever implementation that binding supplies.
   */
  @Override
  public CompanyStockSearchViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static CompanyStockSearchViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CompanyStockSearchUseCase> useCaseProvider) {
    return new CompanyStockSearchViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Takes already-resolved arguments in the same order as the view model constructor: schedulers,
   * then use case.
   */
  public static CompanyStockSearchViewModel newInstance(SchedulersProvider schedulers,
      CompanyStockSearchUseCase useCase) {
    return new CompanyStockSearchViewModel(schedulers, useCase);
  }
}
