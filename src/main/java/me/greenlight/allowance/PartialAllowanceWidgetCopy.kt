/*
 * Holds the text strings for the partial allowance widget.
 */
package me.greenlight.allowance

data class PartialAllowanceWidgetCopy(
    val settingsTitle: String,
    val amountTitle: String,
    val amountSubtitle: String,
    val choresToCompleteText: String,
)
