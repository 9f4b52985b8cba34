/*
 * Declares the hook that a Dagger component uses to inject a TripDetailFragment.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail;

public interface TripDetailFragment_GeneratedInjector {
  void injectTripDetailFragment(TripDetailFragment tripDetailFragment);
}
