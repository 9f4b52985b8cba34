/*
 * Builds PublicPlaceAlertsViewModel instances from two providers, a repository and a
 * SavedStateHandle. It resolves both on each get call and passes them to the constructor in that
 * order.
 */
package me.greenlight.safety.placealerts.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.safety.placealerts.repository.PlaceAlertsRepository;

public final class PublicPlaceAlertsViewModel_Factory implements Factory<PublicPlaceAlertsViewModel> {
  private final Provider<PlaceAlertsRepository> placeAlertsRepositoryProvider;

  /**
   * Saved state is taken from the injector like any other dependency rather than being built here.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PublicPlaceAlertsViewModel_Factory(
      Provider<PlaceAlertsRepository> placeAlertsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.placeAlertsRepositoryProvider = placeAlertsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PublicPlaceAlertsViewModel get() {
    // The repository is fetched before the saved-state handle, and a fresh view model is made per
    // call with no caching.
    return newInstance(placeAlertsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static PublicPlaceAlertsViewModel_Factory create(
      Provider<PlaceAlertsRepository> placeAlertsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PublicPlaceAlertsViewModel_Factory(placeAlertsRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Argument order mirrors the view model constructor: repository first, then saved state.
   */
  public static PublicPlaceAlertsViewModel newInstance(
      PlaceAlertsRepository placeAlertsRepository, SavedStateHandle savedStateHandle) {
    return new PublicPlaceAlertsViewModel(placeAlertsRepository, savedStateHandle);
  }
}
