/*
 * Builds CreditCustomAmountViewModel from one SchedulersProvider. get resolves the provider on
 * every call and hands the value to newInstance, so each call returns a new view model.
 * newInstance can also be used with a schedulers value already in hand.
 */
package me.greenlight.credit.customamount;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCustomAmountViewModel_Factory implements Factory<CreditCustomAmountViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public CreditCustomAmountViewModel_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreditCustomAmountViewModel get() {
    return newInstance(schedulersProvider.get());
  }

  // Static alternative to the constructor for wiring code.
  public static CreditCustomAmountViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new CreditCustomAmountViewModel_Factory(schedulersProvider);
  }

  public static CreditCustomAmountViewModel newInstance(SchedulersProvider schedulersProvider) {
    return new CreditCustomAmountViewModel(schedulersProvider);
  }
}
