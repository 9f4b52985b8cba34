/*
 * Wraps the shared lambda17 content from ComposableSingletonsThumbnailKt in a Surface colored with
 * the theme's screenSurface color.
 */
package me.greenlight.learn.glui

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

internal object ComposableSingletonsThumbnailKt10 {
    @Composable
    fun Content() =
        Surface(color = GLUiTheme.colors.screenSurface, content = ComposableSingletonsThumbnailKt.lambda17)
}
