/*
 * Adapts a trip callback so that every call passes the trip captured at construction.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard

import me.greenlight.safety.drivinginsights.domain.model.Trip

internal class TripCardMarkerClick(
    private val onMapClick: (Trip) -> Unit,
    private val trip: Trip,
) : (Trip) -> Unit {
    override fun invoke(trip: Trip) {
        // The trip argument is ignored; the qualified this selects the stored field instead of the
        // parameter that shadows it.
        onMapClick(this@TripCardMarkerClick.trip)
    }
}
