/*
 * Shows the allowance row of SDUiAccountBalanceKidPreview3 as an IDE preview inside
 * ColorPreviewTable.Horizontal_TN_CM5M, which gives it a ColumnScope.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.ColorPreviewTable

@Preview
@Composable
private fun SDUiAccountBalanceKidPreview4() {
    ColorPreviewTable.Horizontal_TN_CM5M() {
        SDUiAccountBalanceKidPreview3()
    }
}
