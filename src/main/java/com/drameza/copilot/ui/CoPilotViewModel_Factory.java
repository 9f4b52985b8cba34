/*
 * Creates CoPilotViewModel instances from a repository provider and a SavedStateHandle provider.
 * get resolves both providers on each call and passes them, repository first, to newInstance,
 * which runs the view model constructor. create and the constructor only store the providers, so
 * nothing is resolved until get runs.
 */
package com.drameza.copilot.ui;

import androidx.lifecycle.SavedStateHandle;

import com.drameza.copilot.data.CoPilotRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoPilotViewModel_Factory implements Factory<CoPilotViewModel> {
  private final Provider<CoPilotRepository> coPilotRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CoPilotViewModel_Factory(Provider<CoPilotRepository> coPilotRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.coPilotRepositoryProvider = coPilotRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CoPilotViewModel get() {
    return newInstance(coPilotRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static CoPilotViewModel_Factory create(
      Provider<CoPilotRepository> coPilotRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CoPilotViewModel_Factory(coPilotRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without
   * wrapping them in providers.
   */
  public static CoPilotViewModel newInstance(CoPilotRepository coPilotRepository,
      SavedStateHandle savedStateHandle) {
    return new CoPilotViewModel(coPilotRepository, savedStateHandle);
  }
}
