/*
 * Dispatches the UseCurrentLocationClicked action to the view model.
 * LocationPermissionRequestCallback hands it to the permission handler as its first callback.
 */
package me.greenlight.safety.placealerts.presentation.components

import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusUserAction
import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusViewModel

/**
 * Class that implements lambda to extract code from [PlaceAlertSetRadiusScreen] method.
 */
internal class UseCurrentLocationClickedCallback(
    private val viewModel: PlaceAlertSetRadiusViewModel
) : () -> Unit {
    override fun invoke() {
        // The action carries no data, so repeated clicks dispatch identical actions.
        viewModel.dispatch(PlaceAlertSetRadiusUserAction.UseCurrentLocationClicked)
    }
}
