/*
 * Adapts AddPictureViewModel_Factory to the AddPictureViewModel.Factory interface, so callers
 * supply only the SavedStateHandle and the other dependencies come from the wrapped factory.
 */
package me.greenlight.movemoney.ui.picture;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddPictureViewModel_Factory_Impl implements AddPictureViewModel.Factory {
  private final AddPictureViewModel_Factory delegateFactory;

  AddPictureViewModel_Factory_Impl(AddPictureViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddPictureViewModel create(SavedStateHandle savedStateHandle) {
    // Each call builds a new view model for the given handle.
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<AddPictureViewModel.Factory> create(
      AddPictureViewModel_Factory delegateFactory) {
    // The returned Provider always yields the single adapter created here.
    return InstanceFactory.create(new AddPictureViewModel_Factory_Impl(delegateFactory));
  }
}
