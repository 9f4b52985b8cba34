/*
 * Renders the Family Cash sample of AccountBalanceKidView with an empty click handler. Like
 * AccountBalanceKidViewLambda1, it colours the amount with GLUiTheme.colors.tertiary, which is
 * read when Content composes.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.token.GLUiTheme

internal object AccountBalanceKidViewLambda6 {
    @Composable
    fun ColumnScope.Content() {
        AccountBalanceKidView(
            title = "Family Cash",
            supportingText = "Current Balance",
            endDescription = "$30.00",
            endDescriptionTextColor = GLUiTheme.colors.tertiary,
            startIconName = "ic_card",
            onClick = {},
        )
    }
}
