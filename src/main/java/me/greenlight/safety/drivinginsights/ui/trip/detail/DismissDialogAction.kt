/*
 * Hides the dialog by setting the shared show flag to false when invoked.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import androidx.compose.runtime.MutableState

internal class DismissDialogAction(
    private val shouldShowDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        shouldShowDialog.value = false
    }
}
