/*
 * Fills the LocationPermissionHandler field of a PlaceAlertsAutocompleteFragment. injectMembers
 * draws a handler from the provider and hands it to the static setter, which writes the field
 * directly.
 */
package me.greenlight.safety.placealerts.presentation.autocomplete;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.safety.placealerts.util.LocationPermissionHandler;

public final class PlaceAlertsAutocompleteFragment_MembersInjector implements MembersInjector<PlaceAlertsAutocompleteFragment> {
  private final Provider<LocationPermissionHandler> locationPermissionHandlerProvider;

  public PlaceAlertsAutocompleteFragment_MembersInjector(
      Provider<LocationPermissionHandler> locationPermissionHandlerProvider) {
    this.locationPermissionHandlerProvider = locationPermissionHandlerProvider;
  }

  public static MembersInjector<PlaceAlertsAutocompleteFragment> create(
      Provider<LocationPermissionHandler> locationPermissionHandlerProvider) {
    return new PlaceAlertsAutocompleteFragment_MembersInjector(locationPermissionHandlerProvider);
  }

  @Override
  public void injectMembers(PlaceAlertsAutocompleteFragment instance) {
    // Draws a value from the provider on every injection, so injecting twice can assign a
    // different handler when the provider returns new objects.
    injectLocationPermissionHandler(instance, locationPermissionHandlerProvider.get());
  }

  /**
   * Static, so a caller already holding a handler can set it without a provider; the field it
   * writes must be visible from this package.
   */
  @InjectedFieldSignature("me.greenlight.safety.placealerts.presentation.autocomplete.PlaceAlertsAutocompleteFragment.locationPermissionHandler")
  public static void injectLocationPermissionHandler(PlaceAlertsAutocompleteFragment instance,
      LocationPermissionHandler locationPermissionHandler) {
    instance.locationPermissionHandler = locationPermissionHandler;
  }
}
