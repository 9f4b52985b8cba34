/*
 * When moveCamera is set, jumps the camera straight to the home address at zoom level 18, with no
 * animation; otherwise it does nothing. Because invoke is a suspend operator, callers need a
 * coroutine.
 */
package me.greenlight.safety.familylocationsharing.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState

internal class HubMapMoveCamera(
    private val moveCamera: Boolean,
    private val cameraPositionState: CameraPositionState,
    private val homeAddress: HomeAddressMarker
) {

    suspend operator fun invoke() {
        if (moveCamera) {
            cameraPositionState.move(
                CameraUpdateFactory.newLatLngZoom(
                    homeAddress.location,
                    18f
                )
            )
        }
    }
}
