/*
 * Preview that shows ButtonShowcaseColumn, every button name with loading set, inside
 * ColorPreviewTable.Horizontal.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable

import me.greenlight.ui.ColorPreviewTable

@GsscPreview3
@Composable
private fun ButtonLoadingPreview() {
    ColorPreviewTable.Horizontal(title = "Button.ByName(loading=true)") {
        ButtonShowcaseColumn()
    }
}
