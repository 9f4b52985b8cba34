/*
 * Renders the section empty state preview on a Surface colored with the theme's primarySurface
 * token, so it can be checked against that background.
 */
package me.greenlight.sdui.common.component

import androidx.compose.runtime.Composable

import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Composable
private fun SDUiSectionEmptyStatePreview2() {
    Surface(
        color = GLUiTheme.colors.primarySurface
    ) {
        SDUiSectionEmptyStatePreview1()
    }
}
