package me.greenlight.safety.drivinginsights.ui.trip.detail

/**
 * Gives a callback that does nothing when invoked.
 */
private fun tripDetailsTopBarNoOp(): () -> Unit {
    return { /* No Action */ }
}
