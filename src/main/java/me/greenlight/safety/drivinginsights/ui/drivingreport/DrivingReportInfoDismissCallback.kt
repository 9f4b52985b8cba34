/*
 * Wraps a bottom-sheet dismiss handler as a plain function object, and invoking it just forwards
 * to that handler.
 */
package me.greenlight.safety.drivinginsights.ui.drivingreport

private class DrivingReportInfoDismissCallback(
    private val onInfoBottomSheetDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() { onInfoBottomSheetDismiss() }
}
