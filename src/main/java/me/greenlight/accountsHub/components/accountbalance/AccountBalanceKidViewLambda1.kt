/*
 * Renders one AccountBalanceKidView filled with fixed sample text, an icon name and an empty click
 * handler. AccountBalanceKidViewLambda5 reaches Content through with().
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.token.GLUiTheme

internal object AccountBalanceKidViewLambda1 {
    @Composable
    fun ColumnScope.Content() {
        AccountBalanceKidView(
            title = "Spending",
            subtitle = "Earning 1% cash back",
            endLabel = "accent",
            endDescription = "$82.94",
            startIconName = "ic_dollar_square",
            endDescriptionTextColor = GLUiTheme.colors.tertiary,
            onClick = {},
        )
    }
}
