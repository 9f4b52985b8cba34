/*
 * Implements ItemSelectionViewModel.Factory by forwarding each create call to a wrapped
 * ItemSelectionViewModel_Factory. That factory builds a new view model from the given handle.
 */
package me.greenlight.movemoney.v3.requestmoney.itemselection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ItemSelectionViewModel_Factory_Impl implements ItemSelectionViewModel.Factory {
  private final ItemSelectionViewModel_Factory delegateFactory;

  ItemSelectionViewModel_Factory_Impl(ItemSelectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ItemSelectionViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * InstanceFactory holds the single adapter built here and returns it from each get.
   */
  public static Provider<ItemSelectionViewModel.Factory> create(ItemSelectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ItemSelectionViewModel_Factory_Impl(delegateFactory));
  }
}
