/*
 * Previews the eight loading Full buttons horizontally, supplying only the light slot.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable

import me.greenlight.ui.ColorPreviewTable

@Composable
private fun ButtonFullLoadingPreview() {
    ColorPreviewTable.Horizontal(
        label = "Full Loading",
        light = { ButtonFullPreviewContent() },
    )
}
