/*
 * Names the two trip list kinds: unsafe trips and recent trips.
 */
package me.greenlight.safety.drivinginsights.ui.trip

enum class TripType {
    UNSAFE_TRIPS,
    RECENT_TRIPS
}
