/*
 * Entry point a Dagger component implements to inject a PlaceAlertSetRadiusFragment.
 */
package me.greenlight.safety.placealerts.presentation.setRadius;

public interface PlaceAlertSetRadiusFragment_GeneratedInjector {
  void injectPlaceAlertSetRadiusFragment(PlaceAlertSetRadiusFragment placeAlertSetRadiusFragment);
}
