/*
 * Holds everything the trip detail screen renders in one data class: the trip and its formatted
 * summary, event markers, route lines, map bounds, bottom sheet status and details. The defaults
 * describe a screen that is still loading, with no trip, error or markers yet.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import com.google.android.gms.maps.model.LatLngBounds

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.drivinginsights.domain.model.DriveType
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.ui.bottomsheet.BottomSheetStatus

@ExcludeFromGeneratedCoverageReport
data class TripDetailViewState(
    val isLoading: Boolean = true,
    val error: Throwable? = null,
    val trip: Trip? = null,
    val driveType: DriveType? = null,
    val userImage: String? = null,
    val bottomSheetStatus: BottomSheetStatus = BottomSheetStatus.COLLAPSED,
    val tripSummaryDate: String? = null,
    val tripDuration: String? = null,
    val unsafeEventMarkers: List<EventMarker> = emptyList(),
    var selectedMarker: EventMarker? = null,
    var selectedMarkerIndex: Int = -1,
    val tripLines: List<TripLine> = emptyList(),
    val maxLatLngBounds: LatLngBounds? = null,
    val startMarker: EventMarker? = null,
    val endMarker: EventMarker? = null,
    val detailsState: DetailsState? = null,
    val userName: String? = "",
)
