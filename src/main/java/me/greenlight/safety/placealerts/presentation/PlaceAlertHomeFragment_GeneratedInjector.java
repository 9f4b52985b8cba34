/*
 * Declares the single hook through which a PlaceAlertHomeFragment receives its dependencies.
 */
package me.greenlight.safety.placealerts.presentation;

public interface PlaceAlertHomeFragment_GeneratedInjector {
  void injectPlaceAlertHomeFragment(PlaceAlertHomeFragment placeAlertHomeFragment);
}
