/*
 * Function object forwarding each invocation to the secondary negative-button callback it wraps.
 */
package me.greenlight.fundingsources.ui.details

private class AutoFundingSheetSecondaryNegativeClickAction(
    private val onSecondaryNegativeButtonClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSecondaryNegativeButtonClicked.invoke()
    }
}
