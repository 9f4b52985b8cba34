/*
 * Builds PlaceAlertsAutocompleteViewModel instances from six providers: the autocomplete and place
 * alert repositories, a location data source, a config provider, a schedulers provider and a
 * location permission handler. Each get call resolves all six providers and passes the values
 * positionally to the constructor, so no instance is reused. The constructor, create and
 * newInstance all take their arguments in the same fixed order, which must be kept when a
 * dependency is added or reordered.
 */
package me.greenlight.safety.placealerts.presentation.autocomplete;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.safety.core.location.SafetyLocationDataSource;
import me.greenlight.safety.placealerts.PlaceAlertConfigProvider;
import me.greenlight.safety.placealerts.repository.AutocompleteRepository;
import me.greenlight.safety.placealerts.repository.PlaceAlertsRepository;
import me.greenlight.safety.placealerts.util.LocationPermissionHandler;

public final class PlaceAlertsAutocompleteViewModel_Factory implements Factory<PlaceAlertsAutocompleteViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved when a view
   * model is created, not when the factory is built.
   */
  private final Provider<AutocompleteRepository> autocompleteRepositoryProvider;

  private final Provider<PlaceAlertsRepository> placeAlertsRepositoryProvider;

  private final Provider<SafetyLocationDataSource> locationDataSourceProvider;

  private final Provider<PlaceAlertConfigProvider> configsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<LocationPermissionHandler> locationPermissionHandlerProvider;

  public PlaceAlertsAutocompleteViewModel_Factory(
      Provider<AutocompleteRepository> autocompleteRepositoryProvider,
      Provider<PlaceAlertsRepository> placeAlertsRepositoryProvider,
      Provider<SafetyLocationDataSource> locationDataSourceProvider,
      Provider<PlaceAlertConfigProvider> configsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<LocationPermissionHandler> locationPermissionHandlerProvider) {
    this.autocompleteRepositoryProvider = autocompleteRepositoryProvider;
    this.placeAlertsRepositoryProvider = placeAlertsRepositoryProvider;
    this.locationDataSourceProvider = locationDataSourceProvider;
    this.configsProvider = configsProvider;
    this.schedulersProvider = schedulersProvider;
    this.locationPermissionHandlerProvider = locationPermissionHandlerProvider;
  }

  @Override
  public PlaceAlertsAutocompleteViewModel get() {
    // Providers are queried left to right in constructor order; if any get throws, no view model
    // is created.
    return newInstance(autocompleteRepositoryProvider.get(), placeAlertsRepositoryProvider.get(), locationDataSourceProvider.get(), configsProvider.get(), schedulersProvider.get(), locationPermissionHandlerProvider.get());
  }

  /**
   * Static entry point that allocates a new factory on each call.
   */
  public static PlaceAlertsAutocompleteViewModel_Factory create(
      Provider<AutocompleteRepository> autocompleteRepositoryProvider,
      Provider<PlaceAlertsRepository> placeAlertsRepositoryProvider,
      Provider<SafetyLocationDataSource> locationDataSourceProvider,
      Provider<PlaceAlertConfigProvider> configsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<LocationPermissionHandler> locationPermissionHandlerProvider) {
    return new PlaceAlertsAutocompleteViewModel_Factory(autocompleteRepositoryProvider, placeAlertsRepositoryProvider, locationDataSourceProvider, configsProvider, schedulersProvider, locationPermissionHandlerProvider);
  }

  /**
   * Lets a caller with ready-made dependencies skip the providers entirely.
   */
  public static PlaceAlertsAutocompleteViewModel newInstance(
      AutocompleteRepository autocompleteRepository,
      PlaceAlertsRepository placeAlertsRepository, SafetyLocationDataSource locationDataSource,
      PlaceAlertConfigProvider configs, SchedulersProvider schedulersProvider,
      LocationPermissionHandler locationPermissionHandler) {
    // Keep the positional order: the location data source sits third and the permission handler
    // last.
    return new PlaceAlertsAutocompleteViewModel(autocompleteRepository, placeAlertsRepository, locationDataSource, configs, schedulersProvider, locationPermissionHandler);
  }
}
