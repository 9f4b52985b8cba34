/*
 * Draws a Google Map in Compose showing a trip's route, its unsafe events, its start and end
 * markers, and any highlighted segments from the trip detail state. rememberSafetyMapState builds
 * a SafetyMapState once, and SafetyMap reads that state's camera, map properties, padding, markers
 * and lines. The nullable EventMarker extensions compare the selected marker's pinId with each
 * drawn marker to pick its fill colour, z-index, icon and alpha. In DETAILS mode the camera
 * animates to the whole trip when nothing is selected, or to the selected marker through
 * focusOnMarker.
 */
package me.greenlight.safety.drivinginsights.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.Color

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline

import kotlinx.coroutines.coroutineScope

import me.greenlight.safety.drivinginsights.domain.model.Event
import me.greenlight.safety.drivinginsights.domain.model.EventType
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.ui.trip.detail.EventMarker
import me.greenlight.safety.drivinginsights.ui.trip.detail.TripDetailViewState
import me.greenlight.safety.drivinginsights.ui.trip.detail.TripLine
import me.greenlight.ui.token.GLUiTheme

/**
 * focusOnMarker uses the zoom, tilt and bearing values; the animation duration is also used for
 * the overview animation.
 */
private const val ZOOM_LEVEL = 17f
private const val TILT = 0f
private const val BEARING = 0f
private const val ANIMATION_DURATION_IN_MS = 500
/**
 * Radius, in metres, of the circle drawn under each unsafe event marker.
 */
private const val CIRCLE_RADIUS = 5.1

/**
 * TRIP_LINE_ALPHA is reused by setMarkerAlpha to dim markers that are not selected.
 */
private const val TRIP_LINE_ALPHA = 0.7f
private const val TRIP_LINE_ALPHA_SELECTED = 0.4f

/**
 * remember has no keys, so the state is built from the first call's arguments only; later argument
 * changes are ignored while this stays in composition.
 */
@Composable
internal fun rememberSafetyMapState(
    startMarker: EventMarker?,
    endMarker: EventMarker?,
    unsafeEventMarkers: List<EventMarker>?,
    tripLines: List<TripLine>?,
    bounds: LatLngBounds?,
    mapType: MapType
) = remember {
    SafetyMapState(
        startMarker = startMarker,
        endMarker = endMarker,
        unsafeEventMarkers = unsafeEventMarkers,
        tripLines = tripLines,
        maxLatLngBounds = bounds,
        mapType = mapType
    )
}

@Composable
fun SafetyMap(
    modifier: Modifier = Modifier,
    mapState: SafetyMapState,
    onMapLoaded: () -> Unit,
    onMapClick: (Trip?) -> Unit,
    onMarkerClick: (Int, Event) -> Unit = { _, _ -> },
    tripDetailViewState: TripDetailViewState? = null
) {
    // Zero-size bounds at 0,0 act as the fallback when the state has no maxLatLngBounds.
    val latLng = LatLng(0.0, 0.0)
    val bounds = LatLngBounds(latLng, latLng)
    // The camera update is created on first use, inside onMapLoaded or the overview animation,
    // rather than at composition time.
    val initialBounds by lazy {
        CameraUpdateFactory.newLatLngBounds(
            mapState.maxLatLngBounds ?: bounds,
            mapState.temporaryPadding
        )
    }

    val density = LocalDensity.current
    // onMapClick is remembered per callback and always reports a null trip. onMapLoaded sets the
    // loaded flag, notifies the caller, and then jumps the camera to the padded bounds without
    // animation.
    GoogleMap(
        modifier = modifier,
        cameraPositionState = mapState.cameraPositionState,
        properties = mapState.mapProperties,
        uiSettings = mapState.mapUiSettings,
        onMapClick = remember(onMapClick) { { onMapClick(null) } },
        onMapLoaded = {
            mapState.mapLoaded = true
            onMapLoaded()
            mapState.cameraPositionState.move(initialBounds)
        },
        contentPadding = mapState.contentPadding
    ) {
        // Each unsafe event gets a circle and a marker. The list index is passed to onMarkerClick,
        // and returning true consumes the click so the map's default click handling does not run.
        mapState.unsafeEventMarkers?.forEachIndexed { unsafeEventIndex, tripMarker ->
            Circle(
                center = tripMarker.state.position,
                radius = CIRCLE_RADIUS,
                strokeColor = Color.Transparent,
                fillColor = tripDetailViewState?.selectedMarker.setCircleFillColor(tripMarker),
                zIndex = tripDetailViewState?.selectedMarker.setMarkerZIndex(tripMarker)
            )
            Marker(
                state = tripMarker.state,
                alpha = tripDetailViewState?.selectedMarker.setMarkerAlpha(tripMarker),
                icon = tripDetailViewState?.selectedMarker.setMarkerIcon(tripMarker),
                zIndex = tripDetailViewState?.selectedMarker.setMarkerZIndex(tripMarker),
                onClick = {
                    onMarkerClick.invoke(unsafeEventIndex, tripMarker.event)
                    true
                },
                anchor = tripMarker.anchor,
            )
        }

        // Only the first trip line is drawn as the base route. It is dimmed to 0.4 in DETAILS mode
        // while a marker is selected, and is 0.7 otherwise; its width is converted from dp to
        // pixels.
        mapState.tripLines?.firstOrNull()?.let {
            val alpha = when {
                mapState.mapType == MapType.DETAILS && tripDetailViewState?.selectedMarker != null -> {
                    TRIP_LINE_ALPHA_SELECTED
                }
                else -> TRIP_LINE_ALPHA
            }

            Polyline(
                points = it.points,
                color = GLUiTheme.colors.onAccentAsset.copy(alpha = alpha),
                width = with(density) { it.width.toPx() }
            )
        }

        // key(startMarker) makes a different start marker get a fresh MarkerState placed at its
        // event's start coordinate; the end marker below also uses its event's startCoordinate.
        mapState.startMarker?.let { startMarker ->
            key(startMarker) {
                Marker(
                    state = MarkerState(position = startMarker.event.startCoordinate.toLatLng()),
                    icon = tripDetailViewState?.selectedMarker.setMarkerIcon(startMarker),
                    onClick = { true },
                    anchor = startMarker.anchor
                )
            }
        }

        mapState.endMarker?.let { endMarker ->
            key(endMarker) {
                Marker(
                    state = MarkerState(position = endMarker.event.startCoordinate.toLatLng()),
                    icon = tripDetailViewState?.selectedMarker.setMarkerIcon(endMarker),
                    onClick = { true },
                    anchor = endMarker.anchor
                )
            }
        }

        // Highlighted segments of the selected trip
        tripDetailViewState?.tripLines?.forEach {
            // Selected segments use the accent colour and selected high-speed segments use the
            // negative colour, both with round caps; other TripLine kinds draw nothing.
            when (it) {
                is TripLine.SelectedLine -> {
                    Polyline(
                        points = it.points,
                        color = GLUiTheme.colors.onAccentAsset,
                        width = with(density) { it.width.toPx() },
                        startCap = RoundCap(),
                        endCap = RoundCap()
                    )
                }
                is TripLine.SelectedHighSpeedLine -> {
                    Polyline(
                        points = it.points,
                        color = GLUiTheme.colors.onNegativeAsset,
                        width = with(density) { it.width.toPx() },
                        startCap = RoundCap(),
                        endCap = RoundCap()
                    )
                }
                else -> {}
            }
        }

        if (mapState.mapType == MapType.DETAILS) {
            if (tripDetailViewState?.selectedMarker == null) {
                // LaunchedEffect(Unit) runs once each time this branch enters composition, so
                // clearing a selection animates back to the overview.
                LaunchedEffect(Unit) {
                    mapState.cameraPositionState.animate(initialBounds, ANIMATION_DURATION_IN_MS)
                }
            } else {
                // Keyed on the selected marker, so each new selection restarts the effect and
                // cancels any animation still running.
                LaunchedEffect(tripDetailViewState.selectedMarker) {
                    tripDetailViewState.selectedMarker?.state?.position?.let { focusLatLng ->
                        focusOnMarker(focusLatLng, mapState.cameraPositionState)
                    }
                }
            }
        }
    }
}

@Composable
fun EventMarker?.setCircleFillColor(tripMarker: EventMarker): Color {
    // Only the selected marker's circle is filled: high-speeding and collision events use the
    // negative colour and other events the accent colour; every other circle stays transparent.
    return if (this?.pinId == tripMarker.pinId) {
        if (this?.eventType == EventType.HIGH_SPEEDING || this?.eventType == EventType.COLLISION) {
            GLUiTheme.colors.onNegativeAsset
        } else {
            GLUiTheme.colors.onAccentAsset
        }
    } else {
        Color.Transparent
    }
}

/**
 * Suspends while the camera animates to the point at zoom 17 with a flat tilt and north bearing
 * over 500 ms.
 */
suspend fun focusOnMarker(marker: LatLng, cameraPositionState: CameraPositionState) {
    coroutineScope {
        val cameraPosition = CameraPosition(marker, ZOOM_LEVEL, TILT, BEARING)

        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        cameraPositionState.animate(cameraUpdate, ANIMATION_DURATION_IN_MS)
    }
}

/**
 * A z-index of 1 lifts the selected marker and its circle above the others, which stay at 0.
 */
fun EventMarker?.setMarkerZIndex(tripMarker: EventMarker) = if (this?.pinId == tripMarker.pinId) 1f else 0f

/**
 * The selected icon comes from event.type.markerSelectedIconId, while the default icon comes from
 * eventType.markerIconId.
 */
fun EventMarker?.setMarkerIcon(tripMarker: EventMarker): BitmapDescriptor =
    if (this?.pinId == tripMarker.pinId) {
        BitmapDescriptorFactory.fromResource(tripMarker.event.type.markerSelectedIconId)
    } else {
        BitmapDescriptorFactory.fromResource(tripMarker.eventType.markerIconId)
    }

/**
 * With pinId 3 selected, marker 5 gets 0.7 and marker 3 gets 1; when nothing is selected, every
 * marker gets 1.
 */
fun EventMarker?.setMarkerAlpha(tripMarker: EventMarker) = if (this != null && pinId != tripMarker.pinId) TRIP_LINE_ALPHA else 1f
