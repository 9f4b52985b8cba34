/*
 * A no-op callback object that does nothing when invoked.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

internal object TripDetailMenuPreviewDismiss : () -> Unit {
    override fun invoke() {
    }
}
