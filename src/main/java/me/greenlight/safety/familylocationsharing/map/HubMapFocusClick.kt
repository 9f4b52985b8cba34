/*
 * Turns onClick into a no-argument click handler for one family member marker. It first reports
 * that marker's member id to onClick, then refocuses the camera through updateHubMapFocus. The
 * view state is read through the State delegate when the click happens, not when the handler is
 * built. So activeUserId, familyMarkers and activeUserMarker are the latest values at click time.
 */
package me.greenlight.safety.familylocationsharing.map

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.google.maps.android.compose.CameraPositionState

internal class HubMapFocusClick(
    private val onClick: (Int?) -> Unit,
    private val marker: FamilyMemberMarker,
    private val cameraPositionState: CameraPositionState,
    private val density: Density,
    private val width: Dp,
    private val height: Dp,
    private val viewStateDelegate: State<FamilyLocationSharingMapViewModel.State>
) : () -> Unit {

    override fun invoke() {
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
