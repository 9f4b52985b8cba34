/*
 * Passes AccountBalanceKidViewLambda10's Content to ColorPreviewTable.Horizontal as its light
 * argument. with() supplies the object receiver, and the lambda supplies ColumnScope.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.runtime.Composable
import me.greenlight.ui.ColorPreviewTable

internal object AccountBalanceKidViewLambda11 {
    @Composable
    operator fun invoke() {
        ColorPreviewTable.Horizontal(
            light = { with(AccountBalanceKidViewLambda10) { Content() } },
        )
    }
}
