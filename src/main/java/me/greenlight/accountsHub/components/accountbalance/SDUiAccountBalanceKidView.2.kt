/*
 * Renders SDUiAccountBalanceKidView in seven design-time previews, one each for spending, ffc,
 * savings, investing, giving, allowance and direct deposit. Every preview passes the same balance,
 * accessibility text, divider = true and indexAccount = 1, so only the title string and icon
 * drawable differ. Each call sits inside GLUiTheme, and the title is read with stringResource
 * while the preview composes.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

/**
 * This spending block is the pattern the other six copy; to preview a new account type, copy it
 * and swap the string and drawable resource ids.
 */
@Preview
@Composable
private fun SDUiAccountBalanceKidViewSpendingPreview() {
    GLUiTheme {
        // accountType takes text that is already resolved, so stringResource turns the resource id
        // into the localized string before the call.
        SDUiAccountBalanceKidView(
            balance = "$410",
            ballanceAccessibilityText = "Example amount",
            accountType = stringResource(
                id =
                me.greenlight.accountsHub.R.string.account_balance_title_spending,
            ),
            accountIcon =
            me.greenlight.accountsHub.R.drawable.account_spending,
            divider = true,
            indexAccount = 1,
        )
    }
}

/**
 * Takes the same inputs as the spending preview; only the ffc title string and the account_ffc
 * icon change.
 */
@Preview
@Composable
private fun SDUiAccountBalanceKidViewFFCPreview() {
    GLUiTheme {
        // divider is true here as in all seven previews, so none of them shows the row without a
        // divider.
        SDUiAccountBalanceKidView(
            balance = "$410",
            ballanceAccessibilityText = "Example amount",
            accountType = stringResource(
                id =
                me.greenlight.accountsHub.R.string.account_balance_title_ffc,
            ),
            accountIcon =
            me.greenlight.accountsHub.R.drawable.account_ffc,
            divider = true,
            indexAccount = 1,
        )
    }
}

/**
 * This is the savings case; its drawable is account_saving, singular, while its string id ends in
 * savings.
 */
@Preview
@Composable
private fun SDUiAccountBalanceKidViewSavingsPreview() {
    GLUiTheme {
        SDUiAccountBalanceKidView(
            balance = "$410",
            ballanceAccessibilityText = "Example amount",
            accountType = stringResource(
                id =
                me.greenlight.accountsHub.R.string.account_balance_title_savings,
            ),
            accountIcon =
            me.greenlight.accountsHub.R.drawable.account_saving,
            divider = true,
            indexAccount = 1,
        )
    }
}

/**
 * This is the investing case, whose drawable is account_invest rather than a name matching its
 * string id.
 */
@Preview
@Composable
private fun SDUiAccountBalanceKidViewInvestingPreview() {
    GLUiTheme {
        SDUiAccountBalanceKidView(
            balance = "$410",
            ballanceAccessibilityText = "Example amount",
            accountType = stringResource(
                id =
                me.greenlight.accountsHub.R.string.account_balance_title_investing,
            ),
            accountIcon =
            me.greenlight.accountsHub.R.drawable.account_invest,
            divider = true,
            indexAccount = 1,
        )
    }
}

/**
 * This is the giving case; the string id and the drawable name both end in giving.
 */
@Preview
@Composable
private fun SDUiAccountBalanceKidViewGivingPreview() {
    GLUiTheme {
        SDUiAccountBalanceKidView(
            balance = "$410",
            ballanceAccessibilityText = "Example amount",
            accountType = stringResource(
                id =
                me.greenlight.accountsHub.R.string.account_balance_title_giving,
            ),
            accountIcon =
            me.greenlight.accountsHub.R.drawable.account_giving,
            divider = true,
            indexAccount = 1,
        )
    }
}

/**
 * This is the allowance case, with balance and index identical to the previews above.
 */
@Preview
@Composable
private fun SDUiAccountBalanceKidViewAllowancePreview() {
    GLUiTheme {
        SDUiAccountBalanceKidView(
            balance = "$410",
            ballanceAccessibilityText = "Example amount",
            accountType = stringResource(
                id =
                me.greenlight.accountsHub.R.string.account_balance_title_allowance,
            ),
            accountIcon =
            me.greenlight.accountsHub.R.drawable.account_allowance,
            divider = true,
            indexAccount = 1,
        )
    }
}

/**
 * This is the direct deposit case; both its resource ids end in direct_deposit.
 */
@Preview
@Composable
private fun SDUiAccountBalanceKidViewDirectDepositPreview() {
    GLUiTheme {
        SDUiAccountBalanceKidView(
            balance = "$410",
            ballanceAccessibilityText = "Example amount",
            accountType = stringResource(
                id =
                me.greenlight.accountsHub.R.string.account_balance_title_direct_deposit,
            ),
            accountIcon =
            me.greenlight.accountsHub.R.drawable.account_direct_deposit,
            divider = true,
            indexAccount = 1,
        )
    }
}
