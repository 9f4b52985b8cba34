/*
 * Builds the allowance sample of AccountBalanceKidView with an empty click handler. It is the only
 * sample in these files that passes supportingText and subdescription together.
 * AccountBalanceKidViewLambda2 displays it.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object AccountBalanceKidViewLambda12 {
    @Composable
    fun ColumnScope.Content() {
        AccountBalanceKidView(
            title = "Allowance",
            supportingText = "Weekly on Friday",
            subdescription = "Next payment on Sep 22",
            endDescription = "$5.00",
            startIconName = "ic_calendar",
            onClick = {},
        )
    }
}
