/*
 * Sets the locationPermissionHandler field of a PlaceAlertSetRadiusFragment from a Provider of
 * LocationPermissionHandler. injectMembers asks the provider for a value on each call and passes
 * it to the static injectLocationPermissionHandler. That method does the assignment and can also
 * be called on its own with a ready handler.
 */
package me.greenlight.safety.placealerts.presentation.setRadius;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.safety.placealerts.util.LocationPermissionHandler;

public final class PlaceAlertSetRadiusFragment_MembersInjector implements MembersInjector<PlaceAlertSetRadiusFragment> {
  private final Provider<LocationPermissionHandler> locationPermissionHandlerProvider;

  public PlaceAlertSetRadiusFragment_MembersInjector(
      Provider<LocationPermissionHandler> locationPermissionHandlerProvider) {
    this.locationPermissionHandlerProvider = locationPermissionHandlerProvider;
  }

  public static MembersInjector<PlaceAlertSetRadiusFragment> create(
      Provider<LocationPermissionHandler> locationPermissionHandlerProvider) {
    return new PlaceAlertSetRadiusFragment_MembersInjector(locationPermissionHandlerProvider);
  }

  @Override
  public void injectMembers(PlaceAlertSetRadiusFragment instance) {
    // The provider is read once per injection, so two fragments get distinct handlers unless the
    // provider is scoped.
    injectLocationPermissionHandler(instance, locationPermissionHandlerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusFragment.locationPermissionHandler")
  public static void injectLocationPermissionHandler(PlaceAlertSetRadiusFragment instance,
      LocationPermissionHandler locationPermissionHandler) {
    // This is a direct field write, so the field cannot be private.
    instance.locationPermissionHandler = locationPermissionHandler;
  }
}
