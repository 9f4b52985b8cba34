/*
 * Puts every disabled small button with an icon into one titled horizontal preview table.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable

import me.greenlight.ui.ColorPreviewTable

internal val smallWithIconDisabledTable: @Composable () -> Unit = {
    ColorPreviewTable.Horizontal(title = "Small With Icon Disabled", light = smallWithIconDisabledButtons)
}
