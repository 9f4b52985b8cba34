/*
 * Builds MonthlyStatementsViewModel from one MonthlyStatementsUseCase provider. get() fetches the
 * use case and constructs a new view model on every call, with the same create and newInstance
 * split as the use case factory.
 */
package me.greenlight.domain.invest.monthly_statements;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthlyStatementsViewModel_Factory implements Factory<MonthlyStatementsViewModel> {
  private final Provider<MonthlyStatementsUseCase> useCaseProvider;

  public MonthlyStatementsViewModel_Factory(Provider<MonthlyStatementsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MonthlyStatementsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static MonthlyStatementsViewModel_Factory create(
      Provider<MonthlyStatementsUseCase> useCaseProvider) {
    return new MonthlyStatementsViewModel_Factory(useCaseProvider);
  }

  public static MonthlyStatementsViewModel newInstance(MonthlyStatementsUseCase useCase) {
    return new MonthlyStatementsViewModel(useCase);
  }
}
