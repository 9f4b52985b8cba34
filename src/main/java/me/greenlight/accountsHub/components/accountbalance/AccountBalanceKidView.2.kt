/*
 * Defines six private composables that render AccountBalanceKidView inside GLUiTheme with fixed
 * sample text. Each one switches on a different mix of badge, subtitle, description, balance
 * subtitle and trailing icon, and leadingIcon is passed in all of them. The last four carry
 * ExcludeFromGeneratedCoverageReport and the first two do not. None of them calls another or
 * shares state.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.runtime.Composable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.token.GLUiTheme

@Composable
private fun AccountBalanceKidViewBadgePreview() {
    GLUiTheme {
        // This is the only sample with badge text and a SUCCESS status, and it passes no subtitle
        // lines.
        AccountBalanceKidView(
            title = "Account",
            balance = "$ 100.12",
            badgeText = "text",
            badgeStatus = AccountBadgeStatus.SUCCESS,
            leadingIcon = GLIcons.Filled.ColorFeature.Add.PlaceholderImage,
        )
    }
}

@Composable
private fun AccountBalanceKidViewSubtitlePreview() {
    GLUiTheme {
        // It passes a description without a subtitle, so that line shows on its own.
        AccountBalanceKidView(
            title = "Account",
            balance = "$ 100.12",
            description = "subtitle",
            leadingIcon = GLIcons.Filled.ColorFeature.Add.PlaceholderImage,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun AccountBalanceKidViewBalanceSubtitlePreview() {
    GLUiTheme {
        // Only the balance subtitle under the balance is set. Description and subtitle are left
        // out.
        AccountBalanceKidView(
            title = "Account",
            balance = "$ 100.12",
            balanceSubtitle = "subtitle",
            leadingIcon = GLIcons.Filled.ColorFeature.Add.PlaceholderImage,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun AccountBalanceKidViewTitlesPreview() {
    GLUiTheme {
        // Both subtitle and balance subtitle are set, and the description is left out.
        AccountBalanceKidView(
            title = "Account",
            subtitle = "subtitle",
            balance = "$ 100.12",
            balanceSubtitle = "subtitle",
            leadingIcon = GLIcons.Filled.ColorFeature.Add.PlaceholderImage,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun AccountBalanceKidViewTitleSubTitleDescriptionPreview() {
    GLUiTheme {
        // Every text field is passed at once, with description, subtitle and balance subtitle all
        // using the same sample string.
        AccountBalanceKidView(
            title = "Account",
            subtitle = "subtitle",
            description = "subtitle",
            balance = "$ 100.12",
            balanceSubtitle = "subtitle",
            leadingIcon = GLIcons.Filled.ColorFeature.Add.PlaceholderImage,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun AccountBalanceKidViewTrailingIconPreview() {
    GLUiTheme {
        // This is the only sample that passes a trailingIcon alongside the leading icon, and it
        // gives no optional text.
        AccountBalanceKidView(
            title = "Account",
            balance = "$ 100.12",
            leadingIcon = GLIcons.Filled.ColorFeature.Add.PlaceholderImage,
            trailingIcon = GLIcons.Filled.ColorFeature.Add.PlaceholderImage,
        )
    }
}
