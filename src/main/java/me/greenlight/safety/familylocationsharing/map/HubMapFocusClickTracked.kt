/*
 * Does the same as a plain marker focus click, with an analytics step added first. On invoke it
 * records a map click through the view model, passes the marker's member id to onClick, and then
 * refocuses the camera with updateHubMapFocus. The current view state is read through the State
 * delegate at the moment of the click.
 */
package me.greenlight.safety.familylocationsharing.map

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.google.maps.android.compose.CameraPositionState

internal class HubMapFocusClickTracked(
    private val viewModel: FamilyLocationSharingMapViewModel,
    private val onClick: (Int?) -> Unit,
    private val marker: FamilyMemberMarker,
    private val cameraPositionState: CameraPositionState,
    private val density: Density,
    private val width: Dp,
    private val height: Dp,
    private val viewStateDelegate: State<FamilyLocationSharingMapViewModel.State>
) : () -> Unit {

    override fun invoke() {
        // Tracking runs before selection and camera work, and this handler always passes null as
        // the event argument.
        viewModel.trackMapClickedEvent(null)
        onClick(marker.familyMember.id)
        updateHubMapFocus(
            marker.familyMember.id,
            viewStateDelegate.value.activeUserId,
            cameraPositionState,
            viewStateDelegate.value.familyMarkers,
            viewStateDelegate.value.activeUserMarker,
            density,
            width,
            height
        )
    }
}
