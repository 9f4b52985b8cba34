/*
 * Places the short-text thumbnail from ComposableSingletonsThumbnailKt28 on a Surface that uses
 * the theme's screenSurface color.
 */
package me.greenlight.learn.glui

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Composable
public fun ComposableSingletonsThumbnailKt29() {
  Surface(
    color = GLUiTheme.colors.screenSurface,
    content = { ComposableSingletonsThumbnailKt28() }
  )
}
