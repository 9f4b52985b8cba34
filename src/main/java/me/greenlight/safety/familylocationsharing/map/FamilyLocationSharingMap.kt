/*
 * Draws a fixed-height Google Map card with all gestures and controls turned off. It shows pins
 * for family members, the active user and the home address, all read from the view model's state
 * for the focused member. Once the map reports it has loaded, a launched effect positions the
 * camera each time the state or click callback changes. The camera zooms to one focused member,
 * fits bounds around the active user and family, or falls back to the home pin when no other
 * marker exists. Family pins resolve their bitmaps asynchronously and appear only after that,
 * while the other two pins come from scaled drawables. An error card is laid over the bottom of
 * the map when the state asks for it.
 */
package me.greenlight.safety.familylocationsharing.map

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.scale
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.familylocationsharing.R
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Outlined
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

/**
 * Default height for the family location sharing map container.
 */
internal val mapContainerHeight: Dp = 176.dp
/**
 * Fraction of the map's shorter side used as camera padding when fitting bounds. For example, a
 * 360 by 176 dp map gets 176 × 0.25 = 44 dp of padding.
 */
private const val MAP_CAMERA_PERCENTAGE_PADDING = 0.25f
/**
 * Passed as the map's maximum zoom preference, so it also caps how far a bounds fit can zoom in
 * when all points lie close together.
 */
private const val MAP_MAXIMUM_ZOOM_LEVEL = 17f
private const val MAP_MINIMUM_ZOOM_LEVEL = 0f
/**
 * Used both when centering on one focused member and when only the home pin exists.
 */
private const val SINGLE_LOCATION_ZOOM_LEVEL = 16f
/**
 * A composable function that displays a Google Map with family location sharing markers.
 *
 * This composable renders a non-interactive map showing the locations of family members,
 * the active user's current location, and their home address.
 *
 * The map features include:
 * - Family member markers
 * - Active user location marker
 * - Home address marker with primary color
 * - Automatic camera positioning based on marker locations
 * - Error handling with snackbar display
 *
 * @param modifier Modifier to be applied to the map container. The height is automatically
 * set to [mapContainerHeight], but width can be customized.
 * @param focusedMemberId Optional id of the family member the camera should focus on.
 * @param onClick Optional callback invoked when the map or a marker is clicked.
 */
@Composable
public fun FamilyLocationSharingMap(
    modifier: Modifier = Modifier,
    focusedMemberId: Int? = null,
    onClick: (() -> Unit)? = null,
) {
    // The height is applied after the caller's modifier, so callers can shape the width but the
    // card always ends up mapContainerHeight tall.
    Element.Card.Outlined(
        modifier = modifier
            .fillMaxWidth()
            .height(mapContainerHeight),
        cardPadding = PaddingValues(0.0.dp),
    ) {
        // The measured maxWidth and maxHeight are needed later in pixels for bounds fitting, and
        // the box scope lets the error card align to the bottom.
        BoxWithConstraints {
            MapWidget(
                scope = this@BoxWithConstraints,
                width = maxWidth,
                height = maxHeight,
                focusedMemberId = focusedMemberId,
                onClick = onClick,
            )
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
private fun MapWidget(
    scope: BoxScope,
    modifier: Modifier = Modifier,
    width: Dp,
    height: Dp,
    focusedMemberId: Int?,
    onClick: (() -> Unit)? = null,
    model: FamilyLocationSharingMapViewModel = viewModel(),
) {
    // Collection pauses whenever the lifecycle drops below RESUMED, so the map keeps its last
    // state while the screen is in the background.
    val viewState by model.state(focusedMemberId)
        .collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED)

    val activeUserMarkerState = viewState.activeUserMarker
    val homeAddressMarkerState = viewState.homeAddressMarker

    val cameraPositionState: CameraPositionState = rememberCameraPositionState()

    val localDensity = LocalDensity.current
    // The camera effect is keyed on this flag, so nothing moves until onMapLoaded sets it to true.
    // After that, every state change repositions the camera.
    var isMapLoaded by remember { mutableStateOf(false) }

    val mapModifier = modifier
        .width(width)
        .height(height)

    val mapProperties = MapProperties(
        mapType = MapType.NORMAL,
        maxZoomPreference = MAP_MAXIMUM_ZOOM_LEVEL,
        minZoomPreference = MAP_MINIMUM_ZOOM_LEVEL,
    )
    val mapUiSettings = createFullyDisabledUiSettings()
    // Shared by map taps and family pins. It logs a map-click event only when a member is focused,
    // then forwards to the caller's callback, which may be null.
    val onMemberClick: () -> Unit = {
        focusedMemberId?.let { model.trackMapClickedEvent(userId = it.toString()) }
        onClick?.invoke()
    }

    // The keys are the view state, the loaded flag and the onClick identity. Width, height and
    // density are captured from the composition in which the effect was launched.
    LaunchedEffect(viewState, isMapLoaded, onClick) {
        if (!isMapLoaded) return@LaunchedEffect
        updateMapFocus(
            focusedUserId = focusedMemberId,
            activeUserId = viewState.activeUserId,
            cameraPositionState = cameraPositionState,
            familyMarkers = viewState.familyMarkers,
            activeUserMarker = viewState.activeUserMarker,
            homeAddressMarker = viewState.homeAddressMarker,
            density = localDensity,
            width = width,
            height = height,
        )
    }
    GoogleMap(
        modifier = mapModifier,
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = mapUiSettings,
        onMapClick = { onMemberClick() },
        onMapLoaded = { isMapLoaded = true },
    ) {
        // Each family pin loads its own avatar bitmap, so pins can appear one by one.
        viewState.familyMarkers.forEach { familyMember ->
            FamilyMemberMarker(familyMemberMarker = familyMember, onClick = onMemberClick)
        }

        // Drawn only when both the marker and its location are non-null. Taps go straight to
        // onClick without the analytics event that family pins send.
        activeUserMarkerState?.let { activeUserMarkerState ->
            activeUserMarkerState.location?.let { activeUserLocation ->
                FamilyMapMarker(
                    lng = activeUserLocation,
                    icon = activeUserMarkerState.pinStyle.drawableRes(),
                    scale = SafetyPinScale.SMALL,
                    anchor = activeUserMarkerState.anchor,
                    zIndex = activeUserMarkerState.zIndex,
                    onClick = onClick,
                )
            }
        }

        // Uses a fixed drawable at the large scale and passes no click callback. A tap on the home
        // pin is still consumed but triggers nothing.
        homeAddressMarkerState?.let { homeAddressMarkerState ->
            homeAddressMarkerState.location?.let { homeAddressLocation ->
                FamilyMapMarker(
                    lng = homeAddressLocation,
                    icon = R.drawable.map_home_pin_primary,
                    scale = SafetyPinScale.LARGE,
                    anchor = homeAddressMarkerState.anchor,
                    zIndex = homeAddressMarkerState.zIndex,
                )
            }
        }
    }

    // Placed in the BoxWithConstraints scope so it overlays the bottom edge of the map instead of
    // taking its own space.
    if (viewState.showErrorSnackbar) {
        ErrorSnackbar(
            modifier = with(scope) {
                Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.BottomCenter)
            },
            message = stringResource(R.string.map_toast_location_problem_description),
        )
    }
}

/**
 * Performs at most one camera move per call. The home fallback applies only when both earlier
 * branches found nothing to move to.
 */
@ExcludeFromGeneratedCoverageReport
private fun updateMapFocus(
    focusedUserId: Int?,
    activeUserId: Int,
    cameraPositionState: CameraPositionState,
    familyMarkers: List<FamilyMemberMarker>,
    activeUserMarker: ActiveUserMarker?,
    homeAddressMarker: HomeAddressMarker?,
    density: Density,
    width: Dp,
    height: Dp,
) {
    // Focusing on the active user counts as no focus. For example, focusedUserId 5 with
    // activeUserId 5 takes the bounds branch and fits everyone.
    val shouldFocusOnSingleLocation = focusedUserId != null && focusedUserId != activeUserId

    if (shouldFocusOnSingleLocation) {
        // If the focused id matches no family marker, the camera stays where it is.
        val targetMarker = familyMarkers.firstOrNull { it.familyMember.id == focusedUserId }
        targetMarker?.let { marker ->
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                marker.location,
                SINGLE_LOCATION_ZOOM_LEVEL,
            )
            cameraPositionState.move(cameraUpdate)
        }
    } else {
        // The home pin is left out of the bounds, so only the active user and family members
        // decide the fitted area.
        val familyLocations = familyMarkers.map { it.location }
        val bounds = buildLatLngBounds(
            familyLocations = familyLocations,
            activeUserLocation = activeUserMarker?.location,
        )
        // Bounds are null only when there is neither an active user location nor any family
        // location.
        if (bounds != null) {
            // The shorter side decides the padding so it fits on both axes. For example, min(360,
            // 176) dp × 0.25 = 44 dp on every edge.
            val depth = width.coerceAtMost(height).times(MAP_CAMERA_PERCENTAGE_PADDING)
            // This overload takes explicit pixel dimensions from the constraints rather than
            // reading the map view's own size.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                /* bounds = */ bounds,
                /* width = */ with(density) { width.roundToPx() },
                /* height = */ with(density) { height.roundToPx() },
                /* padding = */ with(density) { depth.roundToPx() },
            )
            cameraPositionState.move(cameraUpdate)
        }
    }

    // This check holds exactly when the branches above could not have moved the camera: the focus
    // branch finds no target in an empty list, and the bounds branch gets no points.
    if (familyMarkers.isEmpty() && activeUserMarker == null && homeAddressMarker != null) {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            homeAddressMarker.location,
            SINGLE_LOCATION_ZOOM_LEVEL,
        )
        cameraPositionState.move(cameraUpdate)
    }
}

/**
 * An elevated card with a red location icon and up to three lines of caption text. Its empty
 * onClick makes the card take taps so they don't fall through to the map below.
 */
@Composable
private fun ErrorSnackbar(
    modifier: Modifier = Modifier,
    message: String,
) {
    Element.Card.Elevated(
        modifier = modifier.padding(GLUiTheme.spacing.sm),
        cardPadding = PaddingValues(
            horizontal = GLUiTheme.spacing.xs,
            vertical = GLUiTheme.spacing.sm,
        ),
        onClick = {},
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = GLUiTheme.spacing.sm)
                .wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_location_info_red_cropped),
                contentDescription = "",
                modifier = Modifier.wrapContentSize(),
                contentScale = ContentScale.Crop,
            )
            Element.Space.Horizontal.Sm()
            Element.Text.Caption(
                modifier = Modifier.wrapContentHeight(),
                text = message,
                maxLines = 3,
            )
        }
    }
}

/**
 * Draws a map marker using the given drawable, scaled by [scale].
 */
@Composable
private fun FamilyMapMarker(
    lng: LatLng,
    @DrawableRes icon: Int,
    scale: SafetyPinScale,
    anchor: Offset,
    zIndex: Float,
    onClick: (() -> Unit)? = null,
) {
    val localContext = LocalContext.current
    // The non-null assertion throws if the drawable resource cannot be loaded.
    val drawable = ContextCompat.getDrawable(localContext, icon)!!
    val bitmap = drawable.toBitmap()
    // The target size comes from the drawable's intrinsic size, which is also the default size
    // toBitmap renders at. So the scale factor applies relative to the original artwork.
    val newWidth = scale.applyScale(drawable.intrinsicWidth)
    val newHeight = scale.applyScale(drawable.intrinsicHeight)
    val scaledBitmap = bitmap.scale(width = newWidth, height = newHeight)

    // Returning true from onClick consumes the tap, which stops the map's default marker behaviour
    // of centering the camera and opening an info window.
    Marker(
        state = MarkerState(position = lng),
        anchor = anchor,
        icon = BitmapDescriptorFactory.fromBitmap(scaledBitmap),
        zIndex = zIndex,
        onClick = {
            onClick?.invoke()
            true
        },
    )
}

/**
 * No marker is drawn while the bitmap is null, that is, until the resolver returns. The effect is
 * keyed only on imageUrl, so a change in name or options alone does not rebuild the icon. A null
 * URL is passed to the resolver as an empty string.
 */
@Composable
internal fun FamilyMemberMarker(familyMemberMarker: FamilyMemberMarker, onClick: (() -> Unit)? = null) {
    val context = LocalContext.current
    var bitmap by remember { mutableStateOf<Bitmap?>(null) }

    LaunchedEffect(familyMemberMarker.imageUrl) {
        bitmap = MapMarkerBitmapResolver.getMarkerUserIcon(
            context = context,
            userImageUrl = familyMemberMarker.imageUrl.orEmpty(),
            username = familyMemberMarker.name,
            options = familyMemberMarker.options,
        )
    }

    bitmap?.let { bitmap ->
        Marker(
            state = MarkerState(position = familyMemberMarker.location),
            anchor = familyMemberMarker.anchor,
            icon = BitmapDescriptorFactory.fromBitmap(bitmap),
            zIndex = familyMemberMarker.zIndex,
            onClick = {
                onClick?.invoke()
                true
            },
        )
    }
}

/**
 * This is to show the google map but without any interaction with it
 */
private fun createFullyDisabledUiSettings() = MapUiSettings(
    compassEnabled = false,
    indoorLevelPickerEnabled = false,
    mapToolbarEnabled = false,
    myLocationButtonEnabled = false,
    rotationGesturesEnabled = false,
    scrollGesturesEnabled = false,
    scrollGesturesEnabledDuringRotateOrZoom = false,
    tiltGesturesEnabled = false,
    zoomControlsEnabled = false,
    zoomGesturesEnabled = false,
)

/**
 * Collects the active user's location, if any, followed by all family locations into one bounds.
 * It returns null when there are no points. A single point gives a zero-size bounds centered on
 * it, which the map's maximum zoom then limits.
 */
internal fun buildLatLngBounds(
    familyLocations: List<LatLng>,
    activeUserLocation: LatLng?,
): LatLngBounds? {
    val points = buildList {
        activeUserLocation?.let { add(it) }
        addAll(familyLocations)
    }
    return if (points.isEmpty()) {
        null
    } else {
        val boundsBuilder = LatLngBounds.builder()
        points.forEach { boundsBuilder.include(it) }
        boundsBuilder.build()
    }
}
