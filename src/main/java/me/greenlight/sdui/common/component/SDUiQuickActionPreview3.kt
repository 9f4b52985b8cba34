/*
 * Renders the quick-action grid preview on a Surface colored with the theme's primarySurface
 * token, so the grids can be checked against that background.
 */
package me.greenlight.sdui.common.component

import androidx.compose.runtime.Composable

import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Composable
private fun SDUiQuickActionPreview3() {
    Surface(
        color = GLUiTheme.colors.primarySurface
    ) {
        SDUiQuickActionPreview2()
    }
}
