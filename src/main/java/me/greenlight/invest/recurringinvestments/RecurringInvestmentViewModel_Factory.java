/*
 * Supplies RecurringInvestmentViewModel objects to Dagger, each built around a
 * RecurringInvestmentUseCase fetched from the held provider.
 */
package me.greenlight.invest.recurringinvestments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecurringInvestmentViewModel_Factory implements Factory<RecurringInvestmentViewModel> {
  private final Provider<RecurringInvestmentUseCase> useCase2;

  public RecurringInvestmentViewModel_Factory(Provider<RecurringInvestmentUseCase> useCase2) {
    this.useCase2 = useCase2;
  }

  @Override
  public RecurringInvestmentViewModel get() {
    // Fetches the use case when get is called, not when the factory is built, and makes a new view
    // model on each call; only the provider decides whether use cases are shared.
    return newInstance(useCase2.get());
  }

  public static RecurringInvestmentViewModel_Factory create(
      Provider<RecurringInvestmentUseCase> useCase2) {
    return new RecurringInvestmentViewModel_Factory(useCase2);
  }

  public static RecurringInvestmentViewModel newInstance(RecurringInvestmentUseCase useCase2) {
    return new RecurringInvestmentViewModel(useCase2);
  }
}
