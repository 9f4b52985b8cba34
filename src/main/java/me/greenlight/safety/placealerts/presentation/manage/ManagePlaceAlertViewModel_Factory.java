/*
 * Builds ManagePlaceAlertViewModel instances for Dagger from three providers: the place alerts
 * repository, a resource provider and a SavedStateHandle. The constructor and create only store
 * the providers. get pulls a value from each provider on every call and passes them, in
 * constructor order, to newInstance, which just calls the view model constructor.
 */
package me.greenlight.safety.placealerts.presentation.manage;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.safety.placealerts.repository.PlaceAlertsRepository;

public final class ManagePlaceAlertViewModel_Factory implements Factory<ManagePlaceAlertViewModel> {
  private final Provider<PlaceAlertsRepository> placeAlertsRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ManagePlaceAlertViewModel_Factory(
      Provider<PlaceAlertsRepository> placeAlertsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.placeAlertsRepositoryProvider = placeAlertsRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ManagePlaceAlertViewModel get() {
    // Each call resolves all three providers again. Whether the same repository instance comes
    // back depends on the provider's own scoping.
    return newInstance(placeAlertsRepositoryProvider.get(), resourceProvider.get(), savedStateHandleProvider.get());
  }

  public static ManagePlaceAlertViewModel_Factory create(
      Provider<PlaceAlertsRepository> placeAlertsRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ManagePlaceAlertViewModel_Factory(placeAlertsRepositoryProvider, resourceProvider, savedStateHandleProvider);
  }

  public static ManagePlaceAlertViewModel newInstance(PlaceAlertsRepository placeAlertsRepository,
      ResourceProvider resourceProvider, SavedStateHandle savedStateHandle) {
    // The argument order must match the view model constructor's parameter order.
    return new ManagePlaceAlertViewModel(placeAlertsRepository, resourceProvider, savedStateHandle);
  }
}
