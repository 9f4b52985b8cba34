/*
 * Builds MonthlyStatementsViewModel instances for Dagger from one MonthlyStatementsUseCase
 * provider.
 */
package me.greenlight.invest.monthlystatements;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthlyStatementsViewModel_Factory implements Factory<MonthlyStatementsViewModel> {
  private final Provider<MonthlyStatementsUseCase> useCaseProvider;

  public MonthlyStatementsViewModel_Factory(Provider<MonthlyStatementsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MonthlyStatementsViewModel get() {
    // Each call asks the provider for a use case and constructs a new view model. The result is
    // not cached.
    return newInstance(useCaseProvider.get());
  }

  public static MonthlyStatementsViewModel_Factory create(
      Provider<MonthlyStatementsUseCase> useCaseProvider) {
    // Only stores the provider, so no view model exists until get().
    return new MonthlyStatementsViewModel_Factory(useCaseProvider);
  }

  public static MonthlyStatementsViewModel newInstance(MonthlyStatementsUseCase useCase) {
    return new MonthlyStatementsViewModel(useCase);
  }
}
