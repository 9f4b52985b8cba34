/*
 * Click handler for one autocomplete prediction, created per item and invoked with no arguments.
 */
package me.greenlight.ui.component

import androidx.compose.ui.focus.FocusManager

internal class AutocompleteClickAction(
    private val focusManager: FocusManager,
    private val onPredictionClicked: (AutocompletePrediction) -> Unit,
    private val prediction: AutocompletePrediction,
) : () -> Unit {
    override fun invoke() {
        // Focus is cleared before the callback receives the prediction.
        focusManager.clearFocus()
        onPredictionClicked(prediction)
    }
}
