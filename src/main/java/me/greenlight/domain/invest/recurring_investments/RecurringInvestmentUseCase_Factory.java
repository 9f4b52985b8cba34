/*
 * Builds RecurringInvestmentUseCase objects for Dagger. get() pulls a SchedulersProvider from the
 * held Provider at call time and hands it to newInstance, which calls the constructor. create()
 * wraps a Provider in a new factory.
 */
package me.greenlight.domain.invest.recurring_investments;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecurringInvestmentUseCase_Factory implements Factory<RecurringInvestmentUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public RecurringInvestmentUseCase_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RecurringInvestmentUseCase get() {
    // Nothing is cached here, so each call asks the Provider again and returns a new use case.
    return newInstance(schedulersProvider.get());
  }

  public static RecurringInvestmentUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new RecurringInvestmentUseCase_Factory(schedulersProvider);
  }

  public static RecurringInvestmentUseCase newInstance(SchedulersProvider schedulersProvider) {
    return new RecurringInvestmentUseCase(schedulersProvider);
  }
}
