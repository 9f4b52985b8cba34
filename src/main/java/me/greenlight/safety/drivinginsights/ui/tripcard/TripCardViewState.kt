/*
 * Holds what one trip card shows: the trip, its owner's name and icon, the drive type, the map's
 * lines, bounds and markers, and a count of unsafe actions. By default the card is loading, with
 * no trip and empty lists of markers and lines. It implements TripHistoryItem so it can be an
 * entry in the trip history.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard

import com.google.android.gms.maps.model.LatLngBounds
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.ui.trip.detail.EventMarker
import me.greenlight.safety.drivinginsights.ui.trip.detail.TripLine
import me.greenlight.ui.element.Icon

@ExcludeFromGeneratedCoverageReport
data class TripCardViewState(
    val trip: Trip? = null,
    val tripOwnerName: String? = null,
    val tripOwnerIcon: String? = null,
    val unsafeEventMarkers: List<EventMarker>? = emptyList(),
    val shouldDisplayChange: Boolean = false,
    val isLoading: Boolean = true,
    val title: String? = null,
    val driveTypeIcon: Icon? = null,
    val imageUrl: String? = null,
    val tripLines: List<TripLine>? = emptyList(),
    val maxLatLngBounds: LatLngBounds? = null,
    val startMarker: EventMarker? = null,
    val endMarker: EventMarker? = null,
    val unsafeActions: Int = 0,
    val driveTypeUpdatedDesc: String? = null,
) : TripHistoryItem
