/*
 * Forwards each Location it receives to the set-radius view model as a LocationChanged action and
 * holds no state of its own.
 */
package me.greenlight.safety.placealerts.presentation.components

import android.location.Location

import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusUserAction
import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusViewModel

/**
 * Class that implements lambda code from [PlaceAlertSetRadiusScreen] method.
 */
internal class LocationChangedCallback(
    private val viewModel: PlaceAlertSetRadiusViewModel
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        // The Location is wrapped as given, with no filtering or conversion.
        viewModel.dispatch(PlaceAlertSetRadiusUserAction.LocationChanged(location))
    }
}
