/*
 * Function object forwarding each invocation to the primary-button callback it wraps.
 */
package me.greenlight.fundingsources.ui.details

private class AutoFundingSheetPrimaryClickAction(
    private val onPrimaryButtonClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onPrimaryButtonClicked.invoke()
    }
}
