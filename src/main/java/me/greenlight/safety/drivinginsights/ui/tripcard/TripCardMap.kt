/*
 * Draws the card's live preview map from the view state's markers, route lines and bounds. Only
 * marker taps reach onMapClick; map loading and plain map taps do nothing.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.ui.common.MapType
import me.greenlight.safety.drivinginsights.ui.common.SafetyMap
import me.greenlight.safety.drivinginsights.ui.common.rememberSafetyMapState

@Composable
internal fun TripCardMap(
    viewState: TripCardViewState,
    onMapClick: (Trip) -> Unit,
    trip: Trip,
) {
    val state = rememberSafetyMapState(
        viewState.startMarker,
        viewState.endMarker,
        viewState.unsafeEventMarkers,
        viewState.tripLines,
        viewState.maxLatLngBounds,
        MapType.PREVIEW,
    )

    // The wrapper is rebuilt only when onMapClick or trip changes, and it always forwards the trip
    // it captured.
    val onMarkerClick: (Trip) -> Unit = remember(onMapClick, trip) {
        TripCardMarkerClick(onMapClick, trip)
    }

    // The marker arguments are ignored, so every marker tap opens the same trip.
    SafetyMap(
        mapState = state,
        onMapLoaded = onTripCardNoOpAction,
        onMapClick = { onTripCardNoOpAction() },
        onMarkerClick = { _, _ -> onMarkerClick(trip) },
    )
}
