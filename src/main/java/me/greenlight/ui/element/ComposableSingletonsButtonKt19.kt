/*
 * Shows the icon button's three states in one titled horizontal preview table.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable

import me.greenlight.ui.ColorPreviewTable

internal val iconButtonTable: @Composable () -> Unit = {
    ColorPreviewTable.Horizontal(title = "Icon Button", light = iconButtons)
}
