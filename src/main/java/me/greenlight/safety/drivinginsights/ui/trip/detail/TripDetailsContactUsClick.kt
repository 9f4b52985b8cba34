/*
 * Wraps a contact-us callback as a function object that forwards each call.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

private class TripDetailsContactUsClick(
    private val onContactUsClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onContactUsClicked()
    }
}
