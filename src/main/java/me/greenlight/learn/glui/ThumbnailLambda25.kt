/*
 * Shows ThumbnailCompletedLambda23 inside a Surface filled with the theme's screenSurface colour.
 */
package me.greenlight.learn.glui

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ThumbnailLambda25() = Surface(
    color = GLUiTheme.colors.screenSurface,
) {
    ThumbnailCompletedLambda23()
}
