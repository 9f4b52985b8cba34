/*
 * Renders the hub screen's Google Map of family locations, turning view model state into markers
 * and camera moves. HubFamilyLocationMap measures the space it has and hands that size to
 * HubMapWidget. HubMapWidget collects state from FamilyLocationSharingMapViewModel while the
 * screen is resumed and reports pin clicks through onPinClicked. It draws either the single
 * focused person's marker or every family, active-user and home marker. Camera framing waits for
 * onMapLoaded; then updateHubMapFocus zooms on one location or fits all of them, using the
 * measured size converted to pixels. Marker icons come from drawables scaled by
 * SafetyPinScale.LARGE, or are resolved asynchronously for each family member.
 */
package me.greenlight.safety.familylocationsharing.map

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.familylocationsharing.R
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Caret
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

/**
 * Zoom limits passed to MapProperties, so neither gestures nor camera updates can leave the 0 to
 * 30 range.
 */
private const val HUB_MAP_MINIMUM_ZOOM_LEVEL = 0f
private const val HUB_MAP_MAXIMUM_ZOOM_LEVEL = 30f
/**
 * Fraction of the map's shorter side used as edge padding when fitting bounds; for a 360 by 640 dp
 * map that is 0.25 × 360 = 90 dp.
 */
private const val HUB_MAP_CAMERA_PERCENTAGE_PADDING = 0.25f
/**
 * Zoom used whenever the camera centers on a single person instead of fitting several locations.
 */
private const val HUB_SINGLE_LOCATION_ZOOM_LEVEL = 18f

@Composable
fun HubFamilyLocationMap(
    modifier: Modifier = Modifier,
    focusedMemberId: Int? = null,
    onPinClicked: (Int?) -> Unit,
    contentPadding: PaddingValues = PaddingValues(),
    showSatelliteView: Boolean = false,
) {
    // BoxWithConstraints exposes maxWidth and maxHeight, which updateHubMapFocus needs to give
    // newLatLngBounds an explicit pixel size and padding.
    BoxWithConstraints(
        modifier = modifier.fillMaxSize(),
    ) {
        HubMapWidget(
            width = maxWidth,
            height = maxHeight,
            focusedMemberId = focusedMemberId,
            onClick = onPinClicked,
            contentPadding = contentPadding,
            showSatelliteView = showSatelliteView,
        )
    }
}

/**
 * Wires view state to the map: it picks which markers to draw from focusedMemberId, tracks map
 * taps and gestures, and reframes the camera once the map has loaded.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun BoxScope.HubMapWidget(
    modifier: Modifier = Modifier,
    width: Dp,
    height: Dp,
    focusedMemberId: Int?,
    onClick: (Int?) -> Unit,
    viewModel: FamilyLocationSharingMapViewModel = viewModel(),
    contentPadding: PaddingValues,
    showSatelliteView: Boolean = false,
) {
    // State is requested with the focused id and larger pins. Collection pauses below RESUMED, so
    // no updates or camera moves occur while the screen is only started.
    val viewStateDelegate = viewModel.state(
        focusedMemberId = focusedMemberId,
        withLargerPins = true,
    ).collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED)
    // The State holder itself is kept, not just its value, because the click handlers below
    // receive viewStateDelegate.
    val viewState by viewStateDelegate

    val activeUserMarker = viewState.activeUserMarker
    val familyMarkers = viewState.familyMarkers
    val homeMarkerDetails = viewState.homeAddressMarker
    val cameraPositionState = rememberCameraPositionState()
    val density = LocalDensity.current
    // Gate for the final LaunchedEffect, so camera moves are issued only after onMapLoaded has
    // fired.
    var isMapLoaded by remember { mutableStateOf(false) }

    // Restarts only when the move reason value changes, so a second gesture with the same reason
    // does not track again; it tracks only when the user drags or zooms with no member focused.
    LaunchedEffect(cameraPositionState.cameraMoveStartedReason) {
        if (cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE &&
            focusedMemberId == null
        ) {
            viewModel.trackMapClickedEvent(null)
        }
    }

    GoogleMap(
        modifier =
            modifier.width(width).height(height),
        cameraPositionState = cameraPositionState,
        properties =
            MapProperties(
                mapType =
                    if (showSatelliteView) {
                        // HYBRID shows satellite imagery with road and place labels on top.
                        MapType.HYBRID
                    } else {
                        MapType.NORMAL
                    },
                maxZoomPreference = HUB_MAP_MAXIMUM_ZOOM_LEVEL,
                minZoomPreference = HUB_MAP_MINIMUM_ZOOM_LEVEL,
            ),
        uiSettings = hubMapUiSettings(),
        onMapClick = {
            if (focusedMemberId == null) {
                // Same condition as the gesture effect: taps on empty map are tracked only in the
                // unfocused overview.
                viewModel.trackMapClickedEvent(null)
            }
        },
        onMapLoaded = {
            isMapLoaded = true
        },
        contentPadding = contentPadding,
    ) {
        // Focused mode draws exactly one marker: the focused family member's, or the active user's
        // when the focused id is the active user's own.
        if (focusedMemberId != null) {
            if (focusedMemberId != viewState.activeUserId) {
                val familyMemberMarker =
                    familyMarkers.firstOrNull { familyMarker ->
                        familyMarker.familyMember.id == focusedMemberId
                    }
                // When the focused id matches no family marker, nothing is drawn for it.
                if (familyMemberMarker != null) {
                    // HubMapFocusClick returns a function that is invoked at once, so the focus
                    // handler is built and run only when the pin is tapped.
                    HubFamilyMemberMarker(
                        familyMemberMarker = familyMemberMarker,
                        onClick = {
                            HubMapFocusClick(
                                onClick = onClick,
                                marker = familyMemberMarker,
                                cameraPositionState = cameraPositionState,
                                density = density,
                                width = width,
                                height = height,
                                viewStateDelegate = viewStateDelegate,
                            )()
                        },
                    )
                }
            } else {
                activeUserMarker?.let {
                    // Location is checked here because GetHubActiveUserMarker force-unwraps it.
                    if (activeUserMarker.location != null) {
                        GetHubActiveUserMarker(activeUserMarker, onClick, viewState)
                    }
                }
            }
        } else {
            // Overview mode draws every family marker, using the tracked click variant that also
            // receives the view model.
            familyMarkers.forEach { familyMemberMarker ->
                HubFamilyMemberMarker(
                    familyMemberMarker = familyMemberMarker,
                    onClick = {
                        HubMapFocusClickTracked(
                            onClick = onClick,
                            marker = familyMemberMarker,
                            cameraPositionState = cameraPositionState,
                            density = density,
                            width = width,
                            height = height,
                            viewStateDelegate = viewStateDelegate,
                            viewModel = viewModel,
                        )()
                    },
                )
            }
            activeUserMarker?.let {
                if (activeUserMarker.location != null) {
                    GetHubActiveUserMarker(activeUserMarker, onClick, viewState)
                }
            }
            // The home marker appears only in overview mode and only when it has a location; its
            // click handler comes from HubMapClearClick.
            homeMarkerDetails?.let {
                if (it.location != null) {
                    HomeMarker(
                        lng = it.location,
                        anchor = it.anchor,
                        zIndex = it.zIndex,
                        showHomeMarkerPill = it.showMarkerPill,
                        onClick = HubMapClearClick(onClick),
                    )
                    // Counts the active user by marker presence, not location, so an active-user
                    // marker without coordinates still makes this false.
                    val noOtherMarkers = familyMarkers.isEmpty() && activeUserMarker == null
                    // Keyed on noOtherMarkers, so HubMapMoveCamera runs on first composition and
                    // again only when that flag flips.
                    LaunchedEffect(noOtherMarkers) {
                        HubMapMoveCamera(noOtherMarkers, cameraPositionState, it)()
                    }
                }
            }
        }
    }

    // Any new state emission, the load flag, or a focus change reframes the camera. Width and
    // height are not keys, so a resize alone does not.
    LaunchedEffect(viewState, isMapLoaded, focusedMemberId) {
        if (isMapLoaded) {
            updateHubMapFocus(
                focusedMemberId,
                viewState.activeUserId,
                cameraPositionState,
                viewState.familyMarkers,
                viewState.activeUserMarker,
                density,
                width,
                height,
            )
        }
    }
}

/**
 * Precondition: both location and pinStyle must be non-null, since both are force-unwrapped.
 */
@Composable
private fun GetHubActiveUserMarker(
    activeUserMarker: ActiveUserMarker,
    onClick: (Int?) -> Unit,
    viewState: FamilyLocationSharingMapViewModel.State,
) {
    // The click lambda calls onClick with activeUserId taken from the viewState captured at this
    // composition.
    HubActiveUserMarker(
        lng = activeUserMarker.location!!,
        style = activeUserMarker.pinStyle!!,
        anchor = activeUserMarker.anchor,
        zIndex = activeUserMarker.zIndex,
        onClick =
            onClick.let { { it(viewState.activeUserId) } },
    )
}

/**
 * Draws the active user's pin as a bitmap marker, built from the drawable for the given pin style.
 */
@Composable
private fun HubActiveUserMarker(
    lng: LatLng,
    style: SafetyPinStyle,
    anchor: Offset,
    zIndex: Float,
    onClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val scale = SafetyPinScale.LARGE
    // getDrawable can return null; the icon then stays null and the map falls back to its default
    // marker icon.
    val pinDrawable = ContextCompat.getDrawable(context, style.drawableRes())
    val scaledBitmap =
        pinDrawable?.let {
            // The bitmap is resized to the drawable's intrinsic size passed through
            // SafetyPinScale.LARGE, with filtering on for smoother scaling.
            Bitmap.createScaledBitmap(
                it.toBitmap(),
                scale.applyScale(it.intrinsicWidth),
                scale.applyScale(it.intrinsicHeight),
                true,
            )
        }
    // A new MarkerState is created on each composition rather than remembered, so the marker
    // always sits at the current lng.
    val markerState = MarkerState(lng)

    // Returning true consumes the tap, which stops the SDK's default behavior of centering the
    // camera and opening an info window.
    Marker(
        state = markerState,
        anchor = anchor,
        zIndex = zIndex,
        icon = scaledBitmap?.let { bitmap -> BitmapDescriptorFactory.fromBitmap(bitmap) },
        onClick = {
            onClick?.invoke()
            return@Marker true
        },
    )
}

/**
 * Only scroll and zoom gestures are enabled, and scrolling is blocked while a zoom is in progress,
 * so the camera cannot be rotated or tilted.
 */
private fun hubMapUiSettings(): MapUiSettings {
    return MapUiSettings(
        compassEnabled = false,
        indoorLevelPickerEnabled = false,
        mapToolbarEnabled = false,
        myLocationButtonEnabled = false,
        rotationGesturesEnabled = false,
        scrollGesturesEnabled = true,
        tiltGesturesEnabled = false,
        zoomControlsEnabled = false,
        zoomGesturesEnabled = true,
        scrollGesturesEnabledDuringRotateOrZoom = false,
    )
}

/**
 * Draws the home pin with a caption pill above it, rendered from Compose content into the marker
 * image.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun HomeMarker(
    lng: LatLng,
    anchor: Offset,
    zIndex: Float,
    showHomeMarkerPill: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val scale = SafetyPinScale.LARGE
    // The home marker always uses the same drawable, scaled like the active user's pin.
    val pinDrawable = ContextCompat.getDrawable(context, R.drawable.map_home_pin_primary)
    val scaledBitmap =
        pinDrawable?.let {
            Bitmap.createScaledBitmap(
                it.toBitmap(),
                scale.applyScale(it.intrinsicWidth),
                scale.applyScale(it.intrinsicHeight),
                true,
            )
        }
    val markerState = MarkerState(lng)

    MarkerComposable(
        state = markerState,
        anchor = anchor,
        zIndex = zIndex,
        onClick = {
            if (showHomeMarkerPill) {
                onClick?.invoke()
            }
            return@MarkerComposable true
        },
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The shadow is clipped to the rounded shape, so the pill's background and shadow
            // share the same corners.
            Row(
                modifier =
                    Modifier
                        .shadow(
                            elevation = GLUiTheme.spacing.sm,
                            shape = RoundedCornerShape(GLUiTheme.spacing.md),
                            clip = true,
                            ambientColor = GLUiTheme.colors.shadow,
                            spotColor = GLUiTheme.colors.shadow,
                        )
                        .background(GLUiTheme.colors.primarySurface)
                        .padding(horizontal = GLUiTheme.spacing.sm, vertical = GLUiTheme.spacing.xs),
                horizontalArrangement =
                    Arrangement.spacedBy(
                        GLUiTheme.spacing.xs,
                        Alignment.CenterHorizontally,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Element.Text.Caption(stringResource(R.string.map_pill_title))
                // The caret appears under the same condition that makes the marker clickable.
                if (showHomeMarkerPill) {
                    CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.primary) {
                        Caret()
                    }
                }
            }
            Element.Space.Vertical.Sm()
            // When the drawable is missing, only the pill is drawn.
            scaledBitmap?.let {
                Image(
                    bitmap = scaledBitmap.asImageBitmap(),
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Shows one family member's avatar marker. Nothing appears until the avatar bitmap has been
 * resolved.
 */
@Composable
fun HubFamilyMemberMarker(
    familyMemberMarker: FamilyMemberMarker,
    onClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    // Remembered across recompositions; null until the first resolution finishes.
    var bitmap by remember { mutableStateOf<Bitmap?>(null) }
    // Reloads only when the image URL or name changes; a change in options alone does not reload.
    // A null URL is passed as an empty string.
    LaunchedEffect(familyMemberMarker.imageUrl, familyMemberMarker.name) {
        bitmap =
            MapMarkerBitmapResolver.getMarkerUserIcon(
                context,
                familyMemberMarker.imageUrl.orEmpty(),
                familyMemberMarker.name,
                familyMemberMarker.options,
            )
    }
    bitmap?.let { icon ->
        MarkerComposable(
            keys = *arrayOf(familyMemberMarker),
            state = MarkerState(familyMemberMarker.location),
            anchor = familyMemberMarker.anchor,
            zIndex = familyMemberMarker.zIndex,
            onClick = {
                onClick?.invoke()
                return@MarkerComposable true
            },
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The optional pillbox sits above the avatar, with a small gap between them.
                familyMemberMarker.locationPillboxState?.let {
                    LocationPillbox(it)
                    Element.Space.Vertical.Sm()
                }
                Image(
                    bitmap = icon.asImageBitmap(),
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Moves the camera instantly, without animation, in one of three cases, chosen from the focused id
 * compared with the active user's id.
 */
fun updateHubMapFocus(
    focusedUserId: Int?,
    activeUserId: Int,
    cameraPositionState: CameraPositionState,
    familyMarkers: List<FamilyMemberMarker>,
    activeUserMarker: ActiveUserMarker?,
    density: Density,
    width: Dp,
    height: Dp,
) {
    // Case one: a non-null focus that is not the active user zooms to that member's marker at
    // level 18; if no marker matches, the camera stays put.
    if (focusedUserId != null && focusedUserId != activeUserId) {
        // If a family member location exists, update map to zoom in
        val geofenceZone =
            familyMarkers.firstOrNull { location ->
                location.familyMember.id == focusedUserId
            }
        geofenceZone?.let {
            cameraPositionState.move(
                CameraUpdateFactory.newLatLngZoom(
                    geofenceZone.location,
                    HUB_SINGLE_LOCATION_ZOOM_LEVEL,
                ),
            )
        }
    } else if (focusedUserId != activeUserId) {
        // No member focused: fit every known location into the map
        val bounds =
            buildLatLngBounds(
                familyMarkers.map { it.location },
                activeUserMarker?.location,
            )
        // This branch is reached only when focusedUserId is null, because activeUserId is
        // non-null. Bounds cover all family locations plus the active user's location, and nothing
        // moves when buildLatLngBounds yields null. Example: 360 by 640 dp at density 2 gives 720
        // by 1280 px and 180 px of padding.
        bounds?.let {
            cameraPositionState.move(
                CameraUpdateFactory.newLatLngBounds(
                    it,
                    with(density) { width.roundToPx() },
                    with(density) { height.roundToPx() },
                    with(density) {
                        (width.coerceAtMost(height) * HUB_MAP_CAMERA_PERCENTAGE_PADDING).roundToPx()
                    },
                ),
            )
        }
    } else {
        // Reached only when the focused id equals the active user's id; the camera zooms to the
        // active user at level 18, or stays put if that user has no location.
        activeUserMarker?.location?.let { location ->
            CameraUpdateFactory.newLatLngZoom(location, HUB_SINGLE_LOCATION_ZOOM_LEVEL)?.let {
                cameraPositionState.move(it)
            }
        }
    }
}
