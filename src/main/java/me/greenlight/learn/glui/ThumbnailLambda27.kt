/*
 * Places ThumbnailLambda26 on a Surface coloured with the theme's screenSurface token for display.
 */
package me.greenlight.learn.glui

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ThumbnailLambda27() {
    Surface(color = GLUiTheme.colors.screenSurface) {
        ThumbnailLambda26()
    }
}
