/*
 * Previews the Alt Add Money quick action inside ColorPreviewTable.Horizontal, which draws the
 * same primary button.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.ColorPreviewTable

@Preview
@Composable
fun PreviewQuickActions2() = ColorPreviewTable.Horizontal {
    QuickActionAddMoneyPrimaryAlt()
}
