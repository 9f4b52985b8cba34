/*
 * Wraps a refresh callback as a function object that forwards each call.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

private class TripDetailsRefreshClick(
    private val onRefreshClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onRefreshClicked()
    }
}
