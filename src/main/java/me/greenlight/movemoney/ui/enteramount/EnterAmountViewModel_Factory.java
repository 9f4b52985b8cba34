/*
 * Builds EnterAmountViewModel instances from a SavedStateHandle given at call time; the view model
 * needs nothing else, so the factory holds no providers.
 */
package me.greenlight.movemoney.ui.enteramount;

import androidx.lifecycle.SavedStateHandle;

public final class EnterAmountViewModel_Factory {
  public EnterAmountViewModel_Factory() {
  }

  /**
   * Hands the caller's handle straight to newInstance and keeps no reference to it.
   */
  public EnterAmountViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle);
  }

  public static EnterAmountViewModel_Factory create() {
    return new EnterAmountViewModel_Factory();
  }

  public static EnterAmountViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new EnterAmountViewModel(savedStateHandle);
  }
}
