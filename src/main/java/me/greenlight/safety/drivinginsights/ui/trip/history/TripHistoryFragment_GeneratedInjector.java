/*
 * Declares the hook that a Dagger component uses to inject a TripHistoryFragment.
 */
package me.greenlight.safety.drivinginsights.ui.trip.history;

public interface TripHistoryFragment_GeneratedInjector {
  void injectTripHistoryFragment(TripHistoryFragment tripHistoryFragment);
}
