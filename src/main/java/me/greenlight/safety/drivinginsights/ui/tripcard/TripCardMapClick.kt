/*
 * Wraps a trip callback as a no-argument function that calls it with the trip captured at
 * construction.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard

import me.greenlight.safety.drivinginsights.domain.model.Trip

internal class TripCardMapClick(
    private val onMapClick: (Trip) -> Unit,
    private val trip: Trip,
) : () -> Unit {
    override fun invoke() {
        onMapClick(trip)
    }
}
