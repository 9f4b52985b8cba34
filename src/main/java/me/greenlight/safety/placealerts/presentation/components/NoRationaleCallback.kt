/*
 * Dispatches ShowRationale with SafetyRequirement.NONE. LocationPermissionRequestCallback passes
 * it to the permission handler as the third of its four callbacks.
 */
package me.greenlight.safety.placealerts.presentation.components

import me.greenlight.safety.core.permission.funnel.SafetyRequirement
import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusUserAction
import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusViewModel

/**
 * Class that implements lambda to extract code from [PlaceAlertSetRadiusScreen] method.
 */
internal class NoRationaleCallback(
    private val viewModel: PlaceAlertSetRadiusViewModel
) : () -> Unit {
    override fun invoke() {
        // This uses the same action type as the other rationale callbacks; only the NONE
        // requirement differs.
        viewModel.dispatch(
            PlaceAlertSetRadiusUserAction.ShowRationale(
                SafetyRequirement.NONE
            )
        )
    }
}
