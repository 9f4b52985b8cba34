/*
 * Previews the primary Add Money quick action inside ColorPreviewTable.Horizontal.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.ColorPreviewTable

@Preview
@Composable
fun PreviewQuickActions() = ColorPreviewTable.Horizontal {
    QuickActionAddMoneyPrimary()
}
