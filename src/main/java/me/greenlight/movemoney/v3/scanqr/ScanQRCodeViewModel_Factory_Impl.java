/*
 * Lets holders of the ScanQRCodeViewModel.Factory interface build view models from a saved-state
 * handle alone, by forwarding to ScanQRCodeViewModel_Factory. The static create returns an
 * InstanceFactory that holds one adapter, so every get on that provider yields the same adapter
 * object.
 */
package me.greenlight.movemoney.v3.scanqr;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ScanQRCodeViewModel_Factory_Impl implements ScanQRCodeViewModel.Factory {
  private final ScanQRCodeViewModel_Factory delegateFactory;

  ScanQRCodeViewModel_Factory_Impl(ScanQRCodeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ScanQRCodeViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<ScanQRCodeViewModel.Factory> create(
      ScanQRCodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ScanQRCodeViewModel_Factory_Impl(delegateFactory));
  }
}
