/*
 * Places the icon badge column from ComposableSingletonsBadgeKt14 on a surface with the theme's
 * screenSurface color.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import me.greenlight.ui.token.GLUiTheme

internal val ComposableSingletonsBadgeKt2: @Composable () -> Unit = {
  Surface(
    color = GLUiTheme.colors.screenSurface,
    content = ComposableSingletonsBadgeKt14
  )
}
