/*
 * Draws the two-thumbnail column from ThumbnailLambda20 on a Surface filled with the theme's
 * screenSurface colour.
 */
package me.greenlight.learn.glui

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ThumbnailLambda21() {
    Surface(color = GLUiTheme.colors.screenSurface) {
        ThumbnailLambda20()
    }
}
