/*
 * Wraps a back-press callback as a function object that forwards every call.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

private class TripDetailsBackClick(
    private val onBackPressed: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onBackPressed()
    }
}
