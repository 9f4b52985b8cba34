/*
 * Shows the MainBalance composable in IDE previews, varying autofunding between off (neutral
 * status, no icon) and on (positive status with the RefreshFilled icon), and title and amount
 * between short and long. The first three previews show the component alone. The last three repeat
 * the same inputs inside a Surface given the theme's screenSurface color, so each bare preview has
 * a matching one on that background.
 */
package me.greenlight.accountsHub.components.mainBalance

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
private fun MainBalanceNoAutoFundPreview() {
    // This call leaves out autoFundIcon, so that parameter must have a default value;
    // autoFundStatus is passed as a plain string.
    MainBalance(
        title = "Parent wallet",
        amount = "$0.00",
        autoFundText = "Autofunding is off",
        autoFundStatus = "neutral"
    )
}

@Preview
@Composable
private fun MainBalanceAutoFundOnPreview() {
    MainBalance(
        title = "Parent wallet",
        amount = "$0.00",
        autoFundText = "Autofunding is on",
        autoFundStatus = "positive",
        autoFundIcon = Icon.RefreshFilled
    )
}

@Preview
@Composable
private fun MainBalanceAutoFundOnLongAmountPreview() {
    // A long title and a thirteen-character amount test the layout with much wider text than the
    // "$0.00" cases.
    MainBalance(
        title = "Lorem ipsum dolor sit amet, sed do ut et magna.",
        amount = "$5,555,000.00",
        autoFundText = "Autofunding is on",
        autoFundStatus = "positive",
        autoFundIcon = Icon.RefreshFilled
    )
}

@Preview
@Composable
private fun MainBalancePaddedNoAutoFundPreview() {
    // These are the same inputs as the first preview; only the surrounding Surface differs.
    Surface(color = GLUiTheme.colors.screenSurface) {
        MainBalance(
            title = "Parent wallet",
            amount = "$0.00",
            autoFundText = "Autofunding is off",
            autoFundStatus = "neutral"
        )
    }
}

@Preview
@Composable
private fun MainBalancePaddedAutoFundOnPreview() {
    Surface(color = GLUiTheme.colors.screenSurface) {
        MainBalance(
            title = "Parent wallet",
            amount = "$0.00",
            autoFundText = "Autofunding is on",
            autoFundStatus = "positive",
            autoFundIcon = Icon.RefreshFilled
        )
    }
}

@Preview
@Composable
private fun MainBalancePaddedLongPreview() {
    Surface(color = GLUiTheme.colors.screenSurface) {
        MainBalance(
            title = "Lorem ipsum dolor sit amet, sed do ut et magna.",
            amount = "$5,555,000.00",
            autoFundText = "Autofunding is on",
            autoFundStatus = "positive",
            autoFundIcon = Icon.RefreshFilled
        )
    }
}
