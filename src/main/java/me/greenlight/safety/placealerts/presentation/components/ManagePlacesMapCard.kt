/*
 * Shows the current place alert on a Google Map, with its geofence circle and pin, and lays an
 * edit button over the map that hands control back to the caller. Data flows from the shared
 * ManagePlaceAlertViewModel state into local values. Those values feed the camera, the circle and
 * the marker. The camera state is created once, and an effect keyed on the location moves it
 * afterwards, so a changed location re-centers the existing map instead of rebuilding it. The
 * private constants at the end set the stroke width, zoom level and map height.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import me.greenlight.safety.placealerts.R
import me.greenlight.safety.placealerts.presentation.manage.ManagePlaceAlertViewModel
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ManagePlacesMapCard(
    onEditLocationClick: () -> Unit,
) {
    // viewModel() resolves the instance from the nearest ViewModelStoreOwner, so this card reads
    // the same state as any other composable in that scope that asks for
    // ManagePlaceAlertViewModel.
    val managePlaceAlertViewModel: ManagePlaceAlertViewModel = viewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state triggers a recomposition.
    val state by managePlaceAlertViewModel.state.collectAsStateWithLifecycle()
    // With no alert loaded, the composable returns early and draws nothing, so everything below
    // can assume a geofence and a location exist.
    val placeAlert = state.placeAlert ?: return
    val radius = placeAlert.geofence.radius
    val centerCoordinates = placeAlert.location
    val ggLatLang = LatLng(centerCoordinates.latitude, centerCoordinates.longitude)
    // The initializer runs only on first composition because the camera state is remembered. Later
    // location changes therefore need the effect below to move the camera.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(ggLatLang, zoomLevel)
    }

    // Re-center the camera whenever the alert's location changes
    LaunchedEffect(key1 = centerCoordinates) {
        cameraPositionState.position = CameraPosition.fromLatLngZoom(
            LatLng(
                centerCoordinates.latitude,
                centerCoordinates.longitude,
            ),
            zoomLevel,
        )
    }

    // The background and shadow use the same small-spacing corner radius, so the card's fill and
    // outline share one rounded shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(GLUiTheme.spacing.sm),
            )
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(GLUiTheme.spacing.sm),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Clipping rounds the map's corners, and the Box lets the edit card sit on top of the map.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(mapHeight)
                .clip(RoundedCornerShape(GLUiTheme.spacing.sm)),
            contentAlignment = Alignment.TopStart,
        ) {
            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                uiSettings = MapUiSettings(zoomControlsEnabled = false),
            ) {
                // Drawn at the alert location, so the circle and pin stay on the stored place
                // while the map is panned. Radius is in meters.
                Circle(
                    center = ggLatLang,
                    clickable = true,
                    fillColor = GLUiTheme.colors.tertiary.copy(alpha = 0.2f),
                    radius = radius,
                    strokeColor = GLUiTheme.colors.tertiary,
                    strokeWidth = strokeWidth,
                )
                // Pinned to the same location as the circle so both stay concentric.
                Marker(
                    state = MarkerState(
                        position = ggLatLang,
                    ),
                    icon = bitmapDescriptorFromVector(
                        LocalContext.current,
                        R.drawable.ic_place_alert_pin,
                    ),
                )
            }
            // Aligned to the bottom center of the map box and lifted by medium spacing, so the
            // button floats over the map. A click goes straight to onEditLocationClick.
            Element.Card.Elevated(
                modifier = Modifier
                    .padding(bottom = GLUiTheme.spacing.md)
                    .align(Alignment.BottomCenter)
                    .clip(RoundedCornerShape(GLUiTheme.spacing.md)),
                cardPadding = PaddingValues(6.dp),
                onClick = onEditLocationClick,
            ) {
                Text(
                    text = "Edit Location",
                    style = GLUiTheme.typography.title5,
                    modifier = Modifier,
                )
            }
        }
    }
}

/**
 * Width of the circle's outline, in screen pixels as the Maps Compose Circle expects.
 */
private val strokeWidth = 2f
/**
 * Google Maps zoom level used for both the initial and the re-centered camera; each whole step
 * doubles the map scale.
 */
private val zoomLevel = 15.0f
/**
 * Fixed height of the map box, and so of both the map and the overlaid card.
 */
private val mapHeight = 171.dp
