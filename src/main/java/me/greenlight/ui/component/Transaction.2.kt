/*
 * Renders Component.Transaction in six Compose previews, one for each layout case. The first two
 * pass the same full set of arguments, one under GLUiThemeDark and one under GLUiTheme. The next
 * two drop the description and then both badges. The last two set declined = true, once with
 * badges and once without.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.GLUiThemeDark
import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
private fun TransactionDarkPreview() = GLUiThemeDark {
    Component.Transaction(
        descriptionText = "Whole Foods Market",
        totalAmountText = "-$27.84",
        primaryBadgeText = "Shopping",
        secondaryBadgeText = "15 May",
    )
}

@Preview(name = "Transaction")
@Composable
fun TransactionPreview() = GLUiTheme {
    Component.Transaction(
        descriptionText = "Whole Foods Market",
        totalAmountText = "-$27.84",
        primaryBadgeText = "Shopping",
        secondaryBadgeText = "15 May",
    )
}

@Preview(name = "Transaction - No Description")
@Composable
fun TransactionNoDescriptionPreview() = GLUiTheme {
    // Leaves out descriptionText, so this case uses that parameter's default value.
    Component.Transaction(
        totalAmountText = "-$27.84",
        primaryBadgeText = "Shopping",
        secondaryBadgeText = "15 May",
    )
}

@Preview(name = "Transaction - No Badges")
@Composable
fun TransactionNoBadgePreview() = GLUiTheme {
    // Leaves out both primaryBadgeText and secondaryBadgeText, so both use their defaults
    // together.
    Component.Transaction(
        descriptionText = "Whole Foods Market",
        totalAmountText = "-$27.84",
    )
}

@Preview(name = "Transaction - Declined")
@Composable
fun TransactionDeclinedPreview() = GLUiTheme {
    // The arguments match TransactionPreview except for declined, so the two previews show only
    // what the declined flag changes.
    Component.Transaction(
        descriptionText = "Whole Foods Market",
        totalAmountText = "-$27.84",
        primaryBadgeText = "Shopping",
        secondaryBadgeText = "15 May",
        declined = true
    )
}

@Preview(name = "Transaction - No badges - Declined")
@Composable
fun TransactionNoBadgeDeclinedPreview() = GLUiTheme {
    Component.Transaction(
        descriptionText = "Whole Foods Market",
        totalAmountText = "-$27.84",
        declined = true
    )
}
