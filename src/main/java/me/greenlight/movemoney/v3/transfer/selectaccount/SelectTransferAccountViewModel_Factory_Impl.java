/*
 * Gives holders of the SelectTransferAccountViewModel.Factory interface a way to create view
 * models from a saved-state handle by delegating to SelectTransferAccountViewModel_Factory. The
 * static create exposes one adapter through an InstanceFactory.
 */
package me.greenlight.movemoney.v3.transfer.selectaccount;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SelectTransferAccountViewModel_Factory_Impl implements SelectTransferAccountViewModel.Factory {
  private final SelectTransferAccountViewModel_Factory delegateFactory;

  SelectTransferAccountViewModel_Factory_Impl(
      SelectTransferAccountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectTransferAccountViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<SelectTransferAccountViewModel.Factory> create(
      SelectTransferAccountViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same adapter object on every get, so one adapter serves all
    // callers of the provider.
    return InstanceFactory.create(new SelectTransferAccountViewModel_Factory_Impl(delegateFactory));
  }
}
