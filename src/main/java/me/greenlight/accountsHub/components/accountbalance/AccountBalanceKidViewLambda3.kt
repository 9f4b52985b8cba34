/*
 * Shows an AccountBalanceKidView that gives an end icon name in place of an end amount, with an
 * empty click handler. AccountBalanceKidViewLambda4 wraps it for display.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object AccountBalanceKidViewLambda3 {
    @Composable
    fun ColumnScope.Content() {
        AccountBalanceKidView(
            title = "Direct deposit",
            supportingText = "You're all set up",
            startIconName = "ic_deposit_check",
            endIconName = "ic_chevron_right",
            onClick = {},
        )
    }
}
