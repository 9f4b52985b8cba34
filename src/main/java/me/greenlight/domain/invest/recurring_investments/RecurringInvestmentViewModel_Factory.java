/*
 * Supplies RecurringInvestmentViewModel objects. get() fetches a RecurringInvestmentUseCase from
 * the held Provider and passes it to newInstance, which constructs the view model. Since no
 * instance is kept, every get() yields a new view model.
 */
package me.greenlight.domain.invest.recurring_investments;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecurringInvestmentViewModel_Factory implements Factory<RecurringInvestmentViewModel> {
  private final Provider<RecurringInvestmentUseCase> useCaseProvider;

  public RecurringInvestmentViewModel_Factory(
      Provider<RecurringInvestmentUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RecurringInvestmentViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static RecurringInvestmentViewModel_Factory create(
      Provider<RecurringInvestmentUseCase> useCaseProvider) {
    return new RecurringInvestmentViewModel_Factory(useCaseProvider);
  }

  // A static path for callers that already hold a resolved use case and need no Provider.
  public static RecurringInvestmentViewModel newInstance(RecurringInvestmentUseCase useCase) {
    return new RecurringInvestmentViewModel(useCase);
  }
}
