/*
 * Builds SelectAccountViewModel objects from a SavedStateHandle given by the caller. It holds no
 * providers, so each get or newInstance call makes a new view model from that handle alone.
 */
package me.greenlight.movemoney.v2.selectaccount;

import androidx.lifecycle.SavedStateHandle;

public final class SelectAccountViewModel_Factory {
  public SelectAccountViewModel_Factory() {
  }

  public SelectAccountViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle);
  }

  public static SelectAccountViewModel_Factory create() {
    return new SelectAccountViewModel_Factory();
  }

  public static SelectAccountViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SelectAccountViewModel(savedStateHandle);
  }
}
