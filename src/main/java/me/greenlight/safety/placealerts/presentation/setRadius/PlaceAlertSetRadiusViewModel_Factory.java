/*
 * Creates PlaceAlertSetRadiusViewModel instances for Dagger from six providers: the autocomplete
 * repository, the location data source, schedulers, the family repository, the location permission
 * handler and a SavedStateHandle. The constructor and create only store the providers. get
 * resolves each one at call time and hands the six values to newInstance, which calls the view
 * model constructor. The fragment also receives a LocationPermissionHandler through its own
 * provider, so whether the fragment and the view model share one handler depends on how that type
 * is scoped.
 */
package me.greenlight.safety.placealerts.presentation.setRadius;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.safety.core.location.SafetyLocationDataSource;
import me.greenlight.safety.core.repository.SafetyFamilyRepository;
import me.greenlight.safety.placealerts.repository.AutocompleteRepository;
import me.greenlight.safety.placealerts.util.LocationPermissionHandler;

public final class PlaceAlertSetRadiusViewModel_Factory implements Factory<PlaceAlertSetRadiusViewModel> {
  private final Provider<AutocompleteRepository> autocompleteRepositoryProvider;

  private final Provider<SafetyLocationDataSource> locationDataSourceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider;

  private final Provider<LocationPermissionHandler> locationPermissionHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PlaceAlertSetRadiusViewModel_Factory(
      Provider<AutocompleteRepository> autocompleteRepositoryProvider,
      Provider<SafetyLocationDataSource> locationDataSourceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<LocationPermissionHandler> locationPermissionHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.autocompleteRepositoryProvider = autocompleteRepositoryProvider;
    this.locationDataSourceProvider = locationDataSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.safetyFamilyRepositoryProvider = safetyFamilyRepositoryProvider;
    this.locationPermissionHandlerProvider = locationPermissionHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlaceAlertSetRadiusViewModel get() {
    // The six providers are resolved in the order of the constructor's parameters. Every get call
    // repeats all six lookups, so each new view model receives whatever each provider currently
    // returns.
    return newInstance(autocompleteRepositoryProvider.get(), locationDataSourceProvider.get(), schedulersProvider.get(), safetyFamilyRepositoryProvider.get(), locationPermissionHandlerProvider.get(), savedStateHandleProvider.get());
  }

  public static PlaceAlertSetRadiusViewModel_Factory create(
      Provider<AutocompleteRepository> autocompleteRepositoryProvider,
      Provider<SafetyLocationDataSource> locationDataSourceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<LocationPermissionHandler> locationPermissionHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // This only wraps the providers. Nothing is resolved until get is called, so building the
    // factory runs no location or repository code.
    return new PlaceAlertSetRadiusViewModel_Factory(autocompleteRepositoryProvider, locationDataSourceProvider, schedulersProvider, safetyFamilyRepositoryProvider, locationPermissionHandlerProvider, savedStateHandleProvider);
  }

  public static PlaceAlertSetRadiusViewModel newInstance(
      AutocompleteRepository autocompleteRepository, SafetyLocationDataSource locationDataSource,
      SchedulersProvider schedulersProvider, SafetyFamilyRepository safetyFamilyRepository,
      LocationPermissionHandler locationPermissionHandler, SavedStateHandle savedStateHandle) {
    // The parameter order here mirrors the view model constructor. Reordering one side without the
    // other would pass, for example, the family repository where a different type is expected, and
    // the code would not compile.
    return new PlaceAlertSetRadiusViewModel(autocompleteRepository, locationDataSource, schedulersProvider, safetyFamilyRepository, locationPermissionHandler, savedStateHandle);
  }
}
