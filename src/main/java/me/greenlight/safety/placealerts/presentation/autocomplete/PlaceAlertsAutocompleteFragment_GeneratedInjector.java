/*
 * Declares the hook that injects dependencies into a PlaceAlertsAutocompleteFragment instance.
 */
package me.greenlight.safety.placealerts.presentation.autocomplete;

public interface PlaceAlertsAutocompleteFragment_GeneratedInjector {
  void injectPlaceAlertsAutocompleteFragment(
      PlaceAlertsAutocompleteFragment placeAlertsAutocompleteFragment);
}
