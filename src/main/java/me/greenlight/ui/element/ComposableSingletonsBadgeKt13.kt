/*
 * Places the plain badge column from ComposableSingletonsBadgeKt12 on a surface with the theme's
 * screenSurface color.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import me.greenlight.ui.token.GLUiTheme

internal val ComposableSingletonsBadgeKt13: @Composable () -> Unit = {
  Surface(
    color = GLUiTheme.colors.screenSurface,
    content = ComposableSingletonsBadgeKt12
  )
}
