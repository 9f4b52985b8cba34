/*
 * Lets the user pick a place-alert location and radius on a map and hands the result on to
 * navigation. The flow composable hosts the screen and dispatches a view action once. It also
 * re-dispatches the current-location action when an interrupted-requirement fragment result
 * reports success, and it turns each view-model side effect into a call on the supplied navigation
 * callbacks. The screen reads the view-model state and draws the selected address, the map section
 * and, when present, a rationale dialog. The map section reports the camera centre whenever the
 * camera stops, and it draws a circle and pin at that centre, sized from a slider value in feet.
 */
package me.greenlight.safety.placealerts.presentation.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.flow.collectLatest
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.safety.core.permission.funnel.SafetyRequirement
import me.greenlight.safety.placealerts.R
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.presentation.autocomplete.AutocompleteAddress
import me.greenlight.safety.placealerts.presentation.manage.DraftPlaceAlert
import me.greenlight.safety.placealerts.presentation.setRadius.LocalLocationPermissionHandler
import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusUserAction
import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusViewModel
import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusViewState
import me.greenlight.ui.component.Basic
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

/**
 * Street-level zoom used both for the first camera position and for every re-centre when the
 * address changes.
 */
private const val DEFAULT_MAP_ZOOM_LEVEL = 18f
/**
 * Slider bounds are in feet, not meters; the top value of 1000 ft becomes a 304.8 m circle on the
 * map.
 */
private const val MINIMUM_RADIUS = 50f
private const val MAXIMUM_RADIUS = 1000f
/**
 * Feet-to-meter factor applied only to the drawn circle; the value passed to the Next callback
 * stays in feet.
 */
private const val FEET_TO_METER_MULTIPLIER = 0.3048

private const val CIRCLE_ALPHA = 0.2f
/**
 * The map fills 80% of the column height, leaving the rest for the hint, the Next button and the
 * spacers.
 */
private const val MAP_HEIGHT_RATIO = 0.8f
/**
 * Against the label's weight of 1, this gives the slider 5/6 of the card row's width.
 */
private const val SLIDER_WEIGHT = 5f

/**
 * Entry point for the radius step: the three callbacks are not called here directly, only through
 * the side-effect handler when the view model emits.
 */
@Composable
fun PlaceAlertSetRadiusFlow(
    onNextClickedExistingPlaceAlert: (PlaceAlert) -> Unit,
    onNextClickedNewPlaceAlert: (DraftPlaceAlert) -> Unit,
    navigateToPermissionRationale: (SafetyRequirement) -> Unit,
) {
    // The screen below calls viewModel() with the same class under the same owner, so both share
    // one instance and its state.
    val viewModel = viewModel<PlaceAlertSetRadiusViewModel>()
    val context = LocalContext.current
    PlaceAlertSetRadiusScreen(context)
    // Keyed on Unit, so ViewScreen is dispatched once when the flow enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        viewModel.dispatch(PlaceAlertSetRadiusUserAction.ViewScreen)
    }
    // findFragment throws if this view is not hosted inside a fragment, so the flow only works
    // when it is placed in one.
    val view = LocalView.current
    // Retry the current location once an interrupted requirement has been resolved.
    view.findFragment<Fragment>().setFragmentResultListener("interrupted_requirement_request") { _, bundle ->
        if (bundle.getBoolean("interrupted_requirement_result", false)) {
            viewModel.dispatch(PlaceAlertSetRadiusUserAction.UseCurrentLocationClicked)
        }
    }
    // collectLatest cancels the handling of a side effect that is still running when a newer one
    // arrives; a fresh handler is built for each effect.
    LaunchedEffect(viewModel.sideEffects) {
        viewModel.sideEffects.collectLatest {
            PlaceAlertSetRadiusSideEffectHandler(
                onNextClickedExistingPlaceAlert = onNextClickedExistingPlaceAlert,
                onNextClickedNewPlaceAlert = onNextClickedNewPlaceAlert,
                navigateToPermissionRationale = navigateToPermissionRationale
            ).handle(it)
        }
    }
}

@Composable
private fun PlaceAlertSetRadiusScreen(
    context: Context
) {
    val viewModel = viewModel<PlaceAlertSetRadiusViewModel>()
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background are only picked up on return.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Its result is ignored; the launcher exists only so that the rationale dialog can start an
    // activity.
    val enableGpsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        onResult = { }
    )

    // Only a granted permission re-dispatches the current-location action; a denial leaves the
    // state unchanged.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { result: Boolean ->
            if (result)
                viewModel.dispatch(PlaceAlertSetRadiusUserAction.UseCurrentLocationClicked)
        }
    )

    val locationPermissionHandler = LocalLocationPermissionHandler.current

    Surface(color = GLUiTheme.colors.screenSurface) {
        Column {

            PlaceAlertsTopBar(title = stringResource(id = R.string.add_a_new_place))


            // The field is shown only when an address is selected. Its text is the name if
            // non-empty, else the place label if non-empty, else the address label. For example,
            // an empty name with the place label "Home" shows "Home", and the address label is
            // always shown as the caption.
            state.selectedAddress?.let {
                Component.TextField.Basic(
                    value = if (it.name.isNotNullOrEmpty()) it.name ?: "" else if (it.placeLabel.isNotNullOrEmpty()) it.placeLabel else it.addressLabel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = GLUiTheme.spacing.md)
                        .background(GLUiTheme.colors.primarySurface),
                    caption = state.selectedAddress?.addressLabel.orEmpty(),
                    readOnly = true,
                    onValueChange = { }
                )
            }

            Element.Space.Vertical.Md()

            // All four callbacks close over the same view model; the Next callback also needs the
            // context, and the current-location callback needs the permission handler.
            PlaceAlertMapSection(
                address = state.selectedAddress,
                onNextClicked = AddressFinalisedCallback(viewModel, context),
                onMapMinMoved = LocationChangedCallback(viewModel),
                state = state,
                onSliderValueChanged = SliderValueChangedCallback(viewModel),
                onUseCurrentLocationClicked = LocationPermissionRequestCallback(
                    context,
                    locationPermissionHandler,
                    viewModel
                ),
            )
        }
    }
    // Drawn outside the Surface so that it overlays the whole screen whenever the state carries a
    // rationale; dismissal is reported back to the view model.
    state.rationaleWithDialogState?.let { rationaleWithDialogState ->
        RationaleDialog(
            rationaleWithDialogState,
            onDismiss = { viewModel.dispatch(PlaceAlertSetRadiusUserAction.DismissRationale) },
            enableGpsLauncher,
            requestPermissionLauncher,
            context
        )
    }
}

@Composable
fun PlaceAlertMapSection(
    address: AutocompleteAddress?,
    onNextClicked: (AutocompleteAddress, Double) -> Unit,
    onMapMinMoved: (Location) -> Unit,
    state: PlaceAlertSetRadiusViewState,
    onSliderValueChanged: (Float) -> Unit,
    onUseCurrentLocationClicked: () -> Unit,
) {
    // Only panning and pinch-zoom are allowed, and panning is off during a zoom gesture, so a
    // pinch does not drag the centre that defines the chosen location.
    val mapUiSettings = MapUiSettings(
        zoomControlsEnabled = false,
        indoorLevelPickerEnabled = false,
        compassEnabled = false,
        mapToolbarEnabled = false,
        rotationGesturesEnabled = false,
        myLocationButtonEnabled = false,
        scrollGesturesEnabled = true,
        scrollGesturesEnabledDuringRotateOrZoom = false,
        tiltGesturesEnabled = false,
        zoomGesturesEnabled = true,
    )
    // With no selected address nothing is rendered, including the slider and the Next button.
    if (address == null) return
    val addressLatLng = LatLng(address.latitude, address.longitude)
    // The remembered initializer only runs on the first composition, so later address changes rely
    // on the effect below.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(
            addressLatLng, DEFAULT_MAP_ZOOM_LEVEL
        )
    }

    // Re-centres the camera and resets the zoom to 18 each time a different address arrives, such
    // as one produced by the current-location action.
    LaunchedEffect(address) {
        cameraPositionState.position = CameraPosition.fromLatLngZoom(
            LatLng(address.latitude, address.longitude), DEFAULT_MAP_ZOOM_LEVEL
        )
    }

    // Report the map center once the camera has come to rest.
    LaunchedEffect(key1 = cameraPositionState.position, key2 = cameraPositionState.isMoving) {
        // The effect restarts on every camera position or moving change, but only reports once the
        // camera is at rest. The Location carries only latitude and longitude, and the provider
        // string serves as its label.
        if (!cameraPositionState.isMoving) {
            onMapMinMoved(
                Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = cameraPositionState.position.target.latitude
                    longitude = cameraPositionState.position.target.longitude
                }
            )
        }
    }


    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Box {
            // The circle and the marker both read the live camera target, so they follow the map
            // while it is panned rather than the stored address.
            GoogleMap(
                modifier = Modifier.fillMaxHeight(MAP_HEIGHT_RATIO),
                cameraPositionState = cameraPositionState,
                uiSettings = mapUiSettings
            ) {
                // The slider value is in feet, the circle radius in meters.
                Circle(
                    center = LatLng(
                        cameraPositionState.position.target.latitude,
                        cameraPositionState.position.target.longitude
                    ),
                    radius = state.sliderValue * FEET_TO_METER_MULTIPLIER,
                    fillColor = GLUiTheme.colors.tertiary.copy(alpha = CIRCLE_ALPHA),
                    strokeColor = GLUiTheme.colors.tertiary
                )
                // Returning true consumes marker taps, so the map's default tap handling for
                // markers does not run.
                Marker(
                    state = MarkerState(
                        position = LatLng(
                            cameraPositionState.position.target.latitude,
                            cameraPositionState.position.target.longitude
                        )
                    ),
                    icon = bitmapDescriptorFromVector(
                        context = LocalContext.current,
                        vectorResId = R.drawable.ic_place_alert_pin
                    ),
                    onClick = { true }
                )
            }
            // The slider card is overlaid on the bottom of the map inside the Box, not placed
            // below it.
            Element.Card.Elevated(
                modifier = Modifier
                    .padding(GLUiTheme.spacing.md)
                    .align(Alignment.BottomCenter),
                content = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The thumb position comes from state, so it only moves after the view
                        // model applies the value passed to onSliderValueChanged.
                        Slider(
                            value = state.sliderValue,
                            onValueChange = onSliderValueChanged,
                            modifier = Modifier.weight(SLIDER_WEIGHT),
                            valueRange = MINIMUM_RADIUS..MAXIMUM_RADIUS,
                            colors = SliderDefaults.colors(
                                thumbColor = GLUiTheme.colors.primary,
                                activeTrackColor = GLUiTheme.colors.secondary,
                                inactiveTrackColor = GLUiTheme.colors.tertiary
                            )
                        )
                        // The label truncates the value rather than rounding it, so 123.7 ft shows
                        // as 123.
                        Element.Text.Body1(
                            text = stringResource(R.string.map_radius_feet, state.sliderValue.toInt().toString()),
                            modifier = Modifier.weight(weight = 1f),
                            maxLines = 1,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            )
            // Overlaid at the map's top-right corner; the tap goes to the permission-request
            // callback rather than straight to the view model.
            Element.Button.Icon(
                icon = Icon.FindLocation,
                onClick = onUseCurrentLocationClicked,
                modifier = Modifier
                    .padding(GLUiTheme.spacing.md)
                    .align(Alignment.TopEnd)
            )

        }

        Element.Space.Vertical.Md()

        Element.Text.Description(
            text = stringResource(R.string.mpa_radius_hint),
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
            maxLines = 1
        )

        Element.Space.Vertical.Md()

        // The radius is sent in feet as a Double, so a slider at 500 passes 500.0, not 152.4.
        Element.Button.Primary.Full(
            text = stringResource(R.string.button_next),
            onClick = {
                onNextClicked(address, state.sliderValue.toDouble())
            },
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
        )

        Element.Space.Vertical.Md()
    }
}

/**
 * Converts a vector drawable resource into a [BitmapDescriptor] that can be used as a map marker icon.
 * @param context current context
 * @param vectorResId vector resource ID
 */
fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
    // The !! throws if the resource yields no drawable.
    val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
    // The bounds must be set before drawing, or the drawable would render nothing onto the canvas.
    vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
    // The bitmap matches the drawable's intrinsic pixel size; createBitmap throws if either
    // dimension is zero or negative.
    val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    vectorDrawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

@Preview
@Composable
fun MapPreview() {
    GLUiTheme {
    }
}
