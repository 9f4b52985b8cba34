/*
 * Dispatches a ShowRationale action for the GPS activation requirement.
 * LocationPermissionRequestCallback passes it to the permission handler as the second of its four
 * callbacks.
 */
package me.greenlight.safety.placealerts.presentation.components

import me.greenlight.safety.core.permission.funnel.SafetyRequirement
import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusUserAction
import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusViewModel

/**
 * Class that implements lambda to extract code from [PlaceAlertSetRadiusScreen] method.
 */
internal class GpsActivationRationaleCallback(
    private val viewModel: PlaceAlertSetRadiusViewModel
) : () -> Unit {
    override fun invoke() {
        // REQUEST_GPS_ACTIVATION is the only thing that sets this apart from the other rationale
        // callbacks, which dispatch the same action type.
        viewModel.dispatch(
            PlaceAlertSetRadiusUserAction.ShowRationale(
                SafetyRequirement.REQUEST_GPS_ACTIVATION
            )
        )
    }
}
