/*
 * Creates a MonthlyStatementsViewModel from a SchedulersProvider and a MonthlyStatementsUseCase,
 * both read from providers on every get(). The use case is requested by its interface type, so the
 * implementation the view model receives is whatever is bound to MonthlyStatementsUseCase.
 */
package me.greenlight.app.refresh.invest.monthly_statements;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class MonthlyStatementsViewModel_Factory implements Factory<MonthlyStatementsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<MonthlyStatementsUseCase> useCaseProvider;

  public MonthlyStatementsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<MonthlyStatementsUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MonthlyStatementsViewModel get() {
    // Returns a new view model on each call; nothing here keeps or reuses one.
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static MonthlyStatementsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<MonthlyStatementsUseCase> useCaseProvider) {
    return new MonthlyStatementsViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Constructs the view model directly from the given values, skipping the providers.
   */
  public static MonthlyStatementsViewModel newInstance(SchedulersProvider schedulers,
      MonthlyStatementsUseCase useCase) {
    return new MonthlyStatementsViewModel(schedulers, useCase);
  }
}
