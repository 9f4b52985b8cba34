/*
 * Builds CashToInvestViewModel objects for Dagger from two providers: schedulers and a
 * CashToInvestUseCase. get resolves both at call time and passes them to the constructor,
 * schedulers first, so each call returns a new view model. newInstance does the same construction
 * with values the caller already holds.
 */
package me.greenlight.app.refresh.invest.cash_to_invest;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class CashToInvestViewModel_Factory implements Factory<CashToInvestViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CashToInvestUseCase> useCaseProvider;

  public CashToInvestViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CashToInvestUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CashToInvestViewModel get() {
    // The schedulers are fetched before the use case. If the schedulers provider throws, the use
    // case provider is never called.
    return new CashToInvestViewModel(schedulersProvider.get(), useCaseProvider.get());
  }

  public static CashToInvestViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CashToInvestUseCase> useCaseProvider) {
    return new CashToInvestViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * The argument order must match the CashToInvestViewModel constructor: schedulers, then use
   * case.
   */
  public static CashToInvestViewModel newInstance(SchedulersProvider schedulersProvider,
      CashToInvestUseCase useCase) {
    return new CashToInvestViewModel(schedulersProvider, useCase);
  }
}
