/*
 * Puts a MoveMoneyViewModel_Factory behind the MoveMoneyViewModel.Factory interface. The instance
 * method create forwards its four arguments to the delegate's get. The static create wraps one new
 * impl in an InstanceFactory, so every get on the returned Provider yields that same impl.
 */
package me.greenlight.movemoney.v2.movemoney;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MoveMoneyViewModel_Factory_Impl implements MoveMoneyViewModel.Factory {
  private final MoveMoneyViewModel_Factory delegateFactory;

  MoveMoneyViewModel_Factory_Impl(MoveMoneyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MoveMoneyViewModel create(String creditSourceId, String spendingId, String incomingId,
      SavedStateHandle savedState) {
    return delegateFactory.get(creditSourceId, spendingId, incomingId, savedState);
  }

  public static Provider<MoveMoneyViewModel.Factory> create(
      MoveMoneyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MoveMoneyViewModel_Factory_Impl(delegateFactory));
  }
}
