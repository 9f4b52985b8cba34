/*
 * Builds ScanQRCodeViewModel objects from a repository taken from a provider and a
 * SavedStateHandle given by the caller. get requests a repository on each call and hands both
 * values to newInstance, which only calls the constructor. newInstance can also be called directly
 * when a repository is already at hand.
 */
package me.greenlight.movemoney.v3.scanqr;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class ScanQRCodeViewModel_Factory {
  private final Provider<ScanQRCodeRepository> repositoryProvider;

  public ScanQRCodeViewModel_Factory(Provider<ScanQRCodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public ScanQRCodeViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(repositoryProvider.get(), savedStateHandle);
  }

  public static ScanQRCodeViewModel_Factory create(
      Provider<ScanQRCodeRepository> repositoryProvider) {
    return new ScanQRCodeViewModel_Factory(repositoryProvider);
  }

  public static ScanQRCodeViewModel newInstance(ScanQRCodeRepository repository,
      SavedStateHandle savedStateHandle) {
    return new ScanQRCodeViewModel(repository, savedStateHandle);
  }
}
