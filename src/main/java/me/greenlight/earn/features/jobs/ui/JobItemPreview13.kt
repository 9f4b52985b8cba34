/*
 * Places JobItemPreview11's unchecked item on a Surface colored with the theme's screenSurface
 * color, to show it against that background.
 */
package me.greenlight.earn.features.jobs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
internal fun JobItemPreview13() {
    Surface(color = GLUiTheme.colors.screenSurface) {
        JobItemPreview11()
    }
}
