/*
 * Shows every small button style while loading in one titled horizontal preview table.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable

import me.greenlight.ui.ColorPreviewTable

internal val smallLoadingTable: @Composable () -> Unit = {
    ColorPreviewTable.Horizontal(title = "Small Loading", light = smallLoadingButtons)
}
