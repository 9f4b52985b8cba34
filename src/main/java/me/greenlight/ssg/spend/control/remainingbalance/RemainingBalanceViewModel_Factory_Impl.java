/*
 * Exposes RemainingBalanceViewModel_Factory through RemainingBalanceViewModel.Factory by passing
 * each section argument straight to the delegate's get.
 */
package me.greenlight.ssg.spend.control.remainingbalance;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import me.greenlight.ssg.spend.control.RemainingBalanceSection;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemainingBalanceViewModel_Factory_Impl implements RemainingBalanceViewModel.Factory {
  private final RemainingBalanceViewModel_Factory delegateFactory;

  RemainingBalanceViewModel_Factory_Impl(RemainingBalanceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RemainingBalanceViewModel create(RemainingBalanceSection remainingBalanceSection) {
    return delegateFactory.get(remainingBalanceSection);
  }

  // The adapter is built once here and held by an InstanceFactory, so every lookup through the
  // returned Provider shares it. It keeps no state beyond the delegate.
  public static Provider<RemainingBalanceViewModel.Factory> create(
      RemainingBalanceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RemainingBalanceViewModel_Factory_Impl(delegateFactory));
  }
}
