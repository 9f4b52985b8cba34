/*
 * Supplies RecurringInvestmentUseCase objects to Dagger by taking a SchedulersProvider from the
 * held provider and passing it to the use case constructor.
 */
package me.greenlight.invest.recurringinvestments;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class RecurringInvestmentUseCase_Factory implements Factory<RecurringInvestmentUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider2;

  public RecurringInvestmentUseCase_Factory(Provider<SchedulersProvider> schedulersProvider2) {
    this.schedulersProvider2 = schedulersProvider2;
  }

  @Override
  public RecurringInvestmentUseCase get() {
    // Each call asks the provider again and builds a new use case, because this factory keeps no
    // instance between calls.
    return newInstance(schedulersProvider2.get());
  }

  public static RecurringInvestmentUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider2) {
    return new RecurringInvestmentUseCase_Factory(schedulersProvider2);
  }

  public static RecurringInvestmentUseCase newInstance(SchedulersProvider schedulersProvider2) {
    return new RecurringInvestmentUseCase(schedulersProvider2);
  }
}
