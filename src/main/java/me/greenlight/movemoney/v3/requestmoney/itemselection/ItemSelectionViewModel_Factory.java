/*
 * Makes ItemSelectionViewModel objects from only a SavedStateHandle passed by the caller. The
 * class has no fields, so get and the static newInstance give the same result.
 */
package me.greenlight.movemoney.v3.requestmoney.itemselection;

import androidx.lifecycle.SavedStateHandle;

public final class ItemSelectionViewModel_Factory {
  public ItemSelectionViewModel_Factory() {
  }

  public ItemSelectionViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle);
  }

  public static ItemSelectionViewModel_Factory create() {
    return new ItemSelectionViewModel_Factory();
  }

  public static ItemSelectionViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ItemSelectionViewModel(savedStateHandle);
  }
}
