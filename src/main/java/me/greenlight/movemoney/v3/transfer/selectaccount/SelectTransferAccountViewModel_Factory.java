/*
 * Builds SelectTransferAccountViewModel objects from nothing but the caller's SavedStateHandle;
 * having no injected dependencies, the factory holds no state, and get forwards to newInstance,
 * which calls the constructor.
 */
package me.greenlight.movemoney.v3.transfer.selectaccount;

import androidx.lifecycle.SavedStateHandle;

public final class SelectTransferAccountViewModel_Factory {
  public SelectTransferAccountViewModel_Factory() {
  }

  public SelectTransferAccountViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle);
  }

  public static SelectTransferAccountViewModel_Factory create() {
    return new SelectTransferAccountViewModel_Factory();
  }

  public static SelectTransferAccountViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SelectTransferAccountViewModel(savedStateHandle);
  }
}
