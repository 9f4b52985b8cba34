/*
 * Implements the TransferMoneyViewModel.Factory interface by forwarding every creation request to
 * TransferMoneyViewModel_Factory, which adds the injected repository and analytics. The static
 * create wraps one adapter in an InstanceFactory, so that provider always returns this single
 * adapter.
 */
package me.greenlight.movemoney.v3.transfer;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransferMoneyViewModel_Factory_Impl implements TransferMoneyViewModel.Factory {
  private final TransferMoneyViewModel_Factory delegateFactory;

  TransferMoneyViewModel_Factory_Impl(TransferMoneyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferMoneyViewModel create(TransferIntent transferIntent, String accountId,
      SavedStateHandle handle) {
    // The intent, account id and handle are forwarded in the same order the delegate expects.
    return delegateFactory.get(transferIntent, accountId, handle);
  }

  public static Provider<TransferMoneyViewModel.Factory> create(
      TransferMoneyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransferMoneyViewModel_Factory_Impl(delegateFactory));
  }
}
