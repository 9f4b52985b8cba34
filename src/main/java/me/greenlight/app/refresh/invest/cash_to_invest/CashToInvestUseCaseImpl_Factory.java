/*
 * Builds CashToInvestUseCaseImpl objects for Dagger from a single SchedulersProvider. get fetches
 * the schedulers at call time and returns a new use case each time. newInstance builds one from
 * schedulers the caller already has.
 */
package me.greenlight.app.refresh.invest.cash_to_invest;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class CashToInvestUseCaseImpl_Factory implements Factory<CashToInvestUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public CashToInvestUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CashToInvestUseCaseImpl get() {
    // The schedulers provider is asked again on each call, so whether use cases share schedulers
    // depends on its binding.
    return new CashToInvestUseCaseImpl(schedulersProvider.get());
  }

  public static CashToInvestUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new CashToInvestUseCaseImpl_Factory(schedulersProvider);
  }

  public static CashToInvestUseCaseImpl newInstance(SchedulersProvider schedulersProvider) {
    return new CashToInvestUseCaseImpl(schedulersProvider);
  }
}
