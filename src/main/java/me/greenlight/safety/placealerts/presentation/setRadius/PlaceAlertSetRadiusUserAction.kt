/*
 * Models every input the set-radius screen can send as a sealed class, so handlers that branch on
 * it with `when` are checked for exhaustiveness. Singleton objects stand for inputs with no
 * payload. Data classes carry values such as a Location, a slider float, an address with its
 * geofence, or a SafetyRequirement.
 */
package me.greenlight.safety.placealerts.presentation.setRadius

import android.location.Location
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.core.permission.funnel.SafetyRequirement
import me.greenlight.safety.placealerts.data.Geofence
import me.greenlight.safety.placealerts.presentation.autocomplete.AutocompleteAddress

@ExcludeFromGeneratedCoverageReport
sealed class PlaceAlertSetRadiusUserAction {
    object ViewScreen : PlaceAlertSetRadiusUserAction()
    data class LocationChanged(val location: Location) : PlaceAlertSetRadiusUserAction()
    /**
     * Holds the slider's float as given, with no range enforced here, so any clamping has to
     * happen where the action is handled.
     */
    data class SliderValueChanged(val value: Float) : PlaceAlertSetRadiusUserAction()
    object UseCurrentLocationClicked : PlaceAlertSetRadiusUserAction()
    data class AddressFinalised(
        val address: AutocompleteAddress,
        val geofence: Geofence,
    ) : PlaceAlertSetRadiusUserAction()

    data class ShowRationale(val safetyRequirement: SafetyRequirement) :
        PlaceAlertSetRadiusUserAction()

    object DismissRationale : PlaceAlertSetRadiusUserAction()
}
