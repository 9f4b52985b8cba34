/*
 * Builds the no-funding payment view model from a schedulers provider. get resolves the held
 * Provider and hands the value to newInstance, which calls the constructor. create wraps a
 * Provider in a new factory.
 */
package me.greenlight.credit.makeapaymentnofunding;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class CreditMakeAPaymentNoFundingViewModel_Factory implements Factory<CreditMakeAPaymentNoFundingViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public CreditMakeAPaymentNoFundingViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditMakeAPaymentNoFundingViewModel get() {
    // Each get call resolves the provider and returns a new view model. Nothing is cached here.
    return newInstance(schedulersProvider.get());
  }

  public static CreditMakeAPaymentNoFundingViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new CreditMakeAPaymentNoFundingViewModel_Factory(schedulersProvider);
  }

  public static CreditMakeAPaymentNoFundingViewModel newInstance(
      SchedulersProvider schedulersProvider) {
    return new CreditMakeAPaymentNoFundingViewModel(schedulersProvider);
  }
}
