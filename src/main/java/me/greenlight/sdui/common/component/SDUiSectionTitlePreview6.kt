/*
 * Places the badge-variant section title previews in a vertical ColorPreviewTable, with Preview4
 * in the dark slot and Preview5 in the light slot.
 */
package me.greenlight.sdui.common.component

import androidx.compose.runtime.Composable

import me.greenlight.ui.ColorPreviewTable

@Composable
private fun SDUiSectionTitlePreview6() {
    ColorPreviewTable.Vertical(
        dark = {
            SDUiSectionTitlePreview4()
        },
        light = {
            SDUiSectionTitlePreview5()
        },
    )
}
