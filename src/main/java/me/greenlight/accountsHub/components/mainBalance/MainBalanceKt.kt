/*
 * Compose previews for MainBalance in three states: a zero balance with a setup badge, a positive
 * balance with an auto-funding badge, and a very long balance string. Each state appears once in
 * the default theme and again with greenlightDarkColors. The JvmName annotation sets the JVM class
 * name for these top-level functions to MainBalanceKt. No preview passes an icon or onBadgeClick,
 * so each badge shows without an icon or a click handler.
 */
@file:JvmName("MainBalanceKt")

package me.greenlight.accountsHub.components.mainBalance

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

@Preview
@Composable
private fun MainBalanceAutoFundingOffPreview() {
    GLUiTheme {
        MainBalance(
            title = "Main Balance",
            balance = "$0.00",
            badgeName = "auto-funding-setup",
            badgeText = "Setup Auto-fund",
        )
    }
}

@Preview
@Composable
private fun MainBalanceAutoFundingOnPreview() {
    GLUiTheme {
        MainBalance(
            title = "Main Balance",
            balance = "$100.00",
            badgeName = "auto-funding-on",
            badgeText = "Auto-funding On",
        )
    }
}

@Preview
@Composable
private fun MainBalanceLongTextPreview() {
    GLUiTheme {
        // The balance string here is much longer than the others, to show how the Display1 text
        // behaves inside the full-width column.
        MainBalance(
            title = "Main Balance",
            balance = "$100,000,000,000.00",
            badgeName = "auto-funding-on",
            badgeText = "Auto-funding On",
        )
    }
}


@Preview
@Composable
private fun MainBalanceAutoFundingOffDarkPreview() {
    GLUiTheme(colors = greenlightDarkColors()) {
        // Each dark preview wraps MainBalance in a Surface, which paints a background and sets the
        // content color from the current Material theme. The light previews draw straight onto the
        // preview canvas.
        Surface {
            MainBalance(
                title = "Main Balance",
                balance = "$0.00",
                badgeName = "auto-funding-setup",
                badgeText = "Setup Auto-fund",
            )
        }
    }
}

@Preview
@Composable
private fun MainBalanceAutoFundingOnDarkPreview() {
    GLUiTheme(colors = greenlightDarkColors()) {
        Surface {
            MainBalance(
                title = "Main Balance",
                balance = "$100.00",
                badgeName = "auto-funding-on",
                badgeText = "Auto-funding On",
            )
        }
    }
}

@Preview
@Composable
private fun MainBalanceLongTextDarkPreview() {
    GLUiTheme(colors = greenlightDarkColors()) {
        Surface {
            MainBalance(
                title = "Main Balance",
                balance = "$100,000,000,000.00",
                badgeName = "auto-funding-on",
                badgeText = "Auto-funding On",
            )
        }
    }
}
