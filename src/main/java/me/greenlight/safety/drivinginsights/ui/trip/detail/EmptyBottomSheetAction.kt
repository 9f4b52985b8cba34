/*
 * A no-op action to pass where a bottom sheet callback is required.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

private object EmptyBottomSheetAction : () -> Unit {
    override fun invoke() {}
}
