/*
 * Dispatches a ShowRationale action for the fine location requirement.
 * LocationPermissionRequestCallback hands it to the permission handler as the last of its four
 * callbacks.
 */
package me.greenlight.safety.placealerts.presentation.components

import me.greenlight.safety.core.permission.funnel.SafetyRequirement
import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusUserAction
import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusViewModel

/**
 * Class that implements lambda to extract code from [PlaceAlertSetRadiusScreen] method.
 */
internal class FineLocationRationaleCallback(
    private val viewModel: PlaceAlertSetRadiusViewModel
) : () -> Unit {
    override fun invoke() {
        // Each call dispatches again, with no de-duplication here.
        viewModel.dispatch(
            PlaceAlertSetRadiusUserAction.ShowRationale(
                SafetyRequirement.ACCESS_FINE_LOCATION
            )
        )
    }
}
