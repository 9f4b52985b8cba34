/*
 * Wraps the two-thumbnail column of ThumbnailLambda22 in a Surface using the theme's screenSurface
 * colour.
 */
package me.greenlight.learn.glui

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ThumbnailExternalLambda24() = Surface(
    color = GLUiTheme.colors.screenSurface,
) {
    ThumbnailLambda22()
}
