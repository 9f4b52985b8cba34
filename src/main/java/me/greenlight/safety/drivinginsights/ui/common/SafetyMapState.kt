/*
 * Holds everything a trip map needs to draw: start and end markers, unsafe-event markers, route
 * lines, bounds and the map mode. The mode, fixed at construction, picks the padding values and
 * which gestures the map allows. Camera position, bounds, mode and the load flag sit in Compose
 * state so composables reading them recompose on change; only mapLoaded can be reassigned after
 * construction.
 */
package me.greenlight.safety.drivinginsights.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import me.greenlight.safety.drivinginsights.ui.trip.detail.EventMarker
import me.greenlight.safety.drivinginsights.ui.trip.detail.TripLine

class SafetyMapState(
    val startMarker: EventMarker?,
    val endMarker: EventMarker?,
    val unsafeEventMarkers: List<EventMarker>?,
    val tripLines: List<TripLine>?,
    maxLatLngBounds: LatLngBounds?,
    mapType: MapType? = null
) {
    val cameraPositionState: CameraPositionState by mutableStateOf(CameraPositionState())

    internal val maxLatLngBounds: LatLngBounds? by mutableStateOf(maxLatLngBounds)
    /**
     * Starts false and is the only writable state here, for callers to set once the map is ready.
     */
    var mapLoaded: Boolean by mutableStateOf(false)
    internal val mapType: MapType? by mutableStateOf(mapType)
    /**
     * PREVIEW yields 60; DETAILS and a null mode both yield 100.
     */
    internal val temporaryPadding = if (mapType == MapType.PREVIEW) PADDING_PREVIEW else PADDING_DETAILS
    /**
     * A preview map gets no padding, while DETAILS or a null mode gets 16 dp on every side.
     */
    internal val contentPadding =
        if (mapType == MapType.PREVIEW) {
            PaddingValues(0.dp)
        } else {
            PaddingValues(horizontal = CONTENT_PADDING.dp, vertical = CONTENT_PADDING.dp)
        }

    internal val mapProperties = MapProperties()

    // Only the details map may be panned and zoomed; all other map UI is disabled.
    internal val mapUiSettings =
        MapUiSettings(
            compassEnabled = false,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            scrollGesturesEnabled = mapType == MapType.DETAILS,
            scrollGesturesEnabledDuringRotateOrZoom = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false,
            zoomGesturesEnabled = mapType == MapType.DETAILS
        )

    /**
     * Padding numbers kept as plain integers; only CONTENT_PADDING is turned into dp here.
     */
    companion object {
        private const val CONTENT_PADDING = 16
        private const val PADDING_PREVIEW = 60
        private const val PADDING_DETAILS = 100
    }
}
