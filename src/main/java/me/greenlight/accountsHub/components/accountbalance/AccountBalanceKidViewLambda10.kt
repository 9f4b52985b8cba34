/*
 * Supplies the smallest AccountBalanceKidView sample in these files: only a title, an amount, an
 * icon name and an empty click handler. AccountBalanceKidViewLambda11 displays it.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object AccountBalanceKidViewLambda10 {
    @Composable
    fun ColumnScope.Content() {
        AccountBalanceKidView(
            title = "Giving",
            endDescription = "$12.00",
            startIconName = "ic_heart",
            onClick = {},
        )
    }
}
