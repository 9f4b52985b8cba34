/*
 * Defines six private composables that each render AccountBalance inside GLUiTheme with fixed
 * sample text and placeholder icons. Each one turns on a different mix of badge, subtitle, balance
 * subtitle, negative balance subtitle and spacing. None of them calls another or shares state. Any
 * argument left out falls back to the default declared on AccountBalance.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

@Composable
private fun AccountBalancePreview() {
    GLUiTheme {
        // This is the only sample that sets the spacing between the trailing content and the
        // balance content, at 20.dp. The others keep the default.
        AccountBalance(
            title = "Account",
            balance = "$ 100.12",
            badgeText = "text",
            badgeStatus = AccountBadgeStatus.SUCCESS,
            badgeLeadingIcon = GLIcons.Filled.ColorFeature.Add.PlaceholderImage,
            trailingIcon = GLIcons.Filled.ColorFeature.Add.PlaceholderImage,
            trailingContentAndBalanceContentSpacedBy = 20.dp,
        )
    }
}

@Composable
private fun AccountBalanceWithoutBadgeAndBalanceSubtitleIconPreview() {
    GLUiTheme {
        // Subtitle and balance subtitle are set here, but no badge arguments are passed, so the
        // badge parameters keep their defaults.
        AccountBalance(
            title = "Account",
            subtitle = "Subtitle",
            balance = "$ 100.12",
            balanceSubtitle = "Balance Subtitle",
            trailingIcon = GLIcons.Filled.ColorFeature.Add.PlaceholderImage,
        )
    }
}

@Composable
private fun AccountBalanceWithoutBadgePreview() {
    GLUiTheme {
        // This is the smallest case: only the title, balance and trailing icon are passed.
        AccountBalance(
            title = "Account",
            balance = "$ 100.12",
            trailingIcon = GLIcons.Filled.ColorFeature.Add.PlaceholderImage,
        )
    }
}

@Composable
private fun AccountBalanceWithoutBadgeNegativeIconPreview() {
    GLUiTheme {
        // It matches the previous subtitle case, but isNegativeBalanceSubtitle is true, so the
        // balance subtitle is drawn in its negative form.
        AccountBalance(
            title = "Account",
            subtitle = "Subtitle",
            balance = "$ 100.12",
            balanceSubtitle = "Balance subtitle",
            isNegativeBalanceSubtitle = true,
            trailingIcon = GLIcons.Filled.ColorFeature.Add.PlaceholderImage,
        )
    }
}

@Composable
private fun AccountBalanceWithBadgePreview() {
    GLUiTheme {
        // The badge uses NEUTRAL status where the first sample uses SUCCESS, and no balance
        // subtitle is given.
        AccountBalance(
            title = "Account",
            subtitle = "Subtitle",
            balance = "$ 100.12",
            badgeText = "text",
            badgeStatus = AccountBadgeStatus.NEUTRAL,
            badgeLeadingIcon = GLIcons.Filled.ColorFeature.Add.PlaceholderImage,
            trailingIcon = GLIcons.Filled.ColorFeature.Add.PlaceholderImage,
        )
    }
}

@Composable
private fun AccountBalanceWithNegativeBadgePreview() {
    GLUiTheme {
        // This combines a NEUTRAL badge with a negative balance subtitle. It passes every optional
        // argument in this file except the custom spacing.
        AccountBalance(
            title = "Account",
            subtitle = "Subtitle",
            balance = "$ 100.12",
            balanceSubtitle = "Balance subtitle",
            isNegativeBalanceSubtitle = true,
            badgeText = "text",
            badgeStatus = AccountBadgeStatus.NEUTRAL,
            badgeLeadingIcon = GLIcons.Filled.ColorFeature.Add.PlaceholderImage,
            trailingIcon = GLIcons.Filled.ColorFeature.Add.PlaceholderImage,
        )
    }
}
