/*
 * Wraps each slider value in a SliderValueChanged action and dispatches it to the set-radius view
 * model.
 */
package me.greenlight.safety.placealerts.presentation.components

import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusUserAction
import me.greenlight.safety.placealerts.presentation.setRadius.PlaceAlertSetRadiusViewModel

/**
 * Class that implements lambda to extract code from [PlaceAlertSetRadiusScreen] method.
 */
internal class SliderValueChangedCallback(
    private val viewModel: PlaceAlertSetRadiusViewModel
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        // The Float is passed through unchanged, and no range limits are applied here.
        viewModel.dispatch(PlaceAlertSetRadiusUserAction.SliderValueChanged(value))
    }
}
