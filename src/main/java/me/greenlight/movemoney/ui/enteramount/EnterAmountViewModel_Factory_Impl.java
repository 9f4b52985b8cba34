/*
 * Adapts EnterAmountViewModel_Factory to the EnterAmountViewModel.Factory interface, so code
 * holding that interface can build a view model from only a SavedStateHandle.
 */
package me.greenlight.movemoney.ui.enteramount;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EnterAmountViewModel_Factory_Impl implements EnterAmountViewModel.Factory {
  private final EnterAmountViewModel_Factory delegateFactory;

  EnterAmountViewModel_Factory_Impl(EnterAmountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EnterAmountViewModel create(SavedStateHandle savedStateHandle) {
    // Forwards to the wrapped factory, which builds a new view model for each handle.
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<EnterAmountViewModel.Factory> create(
      EnterAmountViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so every get on the returned Provider yields that
    // same adapter object.
    return InstanceFactory.create(new EnterAmountViewModel_Factory_Impl(delegateFactory));
  }
}
