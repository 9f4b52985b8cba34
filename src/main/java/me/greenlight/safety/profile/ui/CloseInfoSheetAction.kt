/*
 * Function object that forwards each invocation to the wrapped close callback.
 */
package me.greenlight.safety.profile.ui

internal class CloseInfoSheetAction(
    val onCloseDrivingReportsInfoBottomSheetClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCloseDrivingReportsInfoBottomSheetClicked()
    }
}
