/*
 * Previews the giving row from SDUiAccountBalanceKidPreview14 in the IDE, wrapped in
 * ColorPreviewTable.Horizontal_TN_CM5M, which provides the ColumnScope receiver.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.ColorPreviewTable

@Preview
@Composable
private fun SDUiAccountBalanceKidPreview2() {
    ColorPreviewTable.Horizontal_TN_CM5M() {
        SDUiAccountBalanceKidPreview14()
    }
}
