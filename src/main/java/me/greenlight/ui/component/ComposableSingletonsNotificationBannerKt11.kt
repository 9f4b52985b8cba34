/*
 * Draws a Surface in the theme's primarySurface color and fills it with the shared
 * ComposableSingletonsNotificationBannerKt.lambda5 content.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

internal object ComposableSingletonsNotificationBannerKt11 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Surface(color = GLUiTheme.colors.primarySurface, content = ComposableSingletonsNotificationBannerKt.lambda5)
  }
}
