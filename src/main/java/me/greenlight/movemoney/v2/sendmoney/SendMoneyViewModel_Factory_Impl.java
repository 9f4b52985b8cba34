/*
 * Implements SendMoneyViewModel.Factory by passing the source account id and handle unchanged to a
 * wrapped SendMoneyViewModel_Factory. That factory's providers supply the remaining dependencies.
 */
package me.greenlight.movemoney.v2.sendmoney;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendMoneyViewModel_Factory_Impl implements SendMoneyViewModel.Factory {
  private final SendMoneyViewModel_Factory delegateFactory;

  SendMoneyViewModel_Factory_Impl(SendMoneyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendMoneyViewModel create(String sourceAccountId, SavedStateHandle handle) {
    return delegateFactory.get(sourceAccountId, handle);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get on the returned Provider yields that
   * same object.
   */
  public static Provider<SendMoneyViewModel.Factory> create(SendMoneyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SendMoneyViewModel_Factory_Impl(delegateFactory));
  }
}
