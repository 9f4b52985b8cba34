package me.greenlight.safety.drivinginsights.ui.tripcard

/**
 * Declares no members; it carries no state or behaviour of its own.
 */
object TripCard
