/*
 * Declares how a trip's route lines, bounding box and start and end markers become a static map
 * image, returned as a nullable String.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard

import com.google.android.gms.maps.model.LatLngBounds
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.drivinginsights.ui.trip.detail.EventMarker
import me.greenlight.safety.drivinginsights.ui.trip.detail.TripLine

/**
 * Returns a static map image for the trip route.
 */
@ExcludeFromGeneratedCoverageReport
interface MapImageProvider {
    /**
     * Because this is an operator, an implementation is called like a function: provider(tripId,
     * route, bounds, start, end).
     */
    operator fun invoke(
        tripId: String,
        route: List<TripLine>,
        maxLatLngBounds: LatLngBounds,
        startMarker: EventMarker,
        endMarker: EventMarker,
    ): String?
}
