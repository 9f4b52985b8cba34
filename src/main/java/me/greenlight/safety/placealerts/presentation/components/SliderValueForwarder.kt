package me.greenlight.safety.placealerts.presentation.components

/**
 * Class that implements lambda to extract code from [PlaceAlertMapSection] method.
 * Receives a Float meaning the slider value and passes it to [onSliderValueChanged] function.
 */
internal class SliderValueForwarder(
    private val onSliderValueChanged: (Float) -> Unit
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        // The value is passed through unchanged, with no clamping or rounding here.
        onSliderValueChanged.invoke(value)
    }
}
