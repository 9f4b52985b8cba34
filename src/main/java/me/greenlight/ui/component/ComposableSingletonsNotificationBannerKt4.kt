/*
 * Shows ComposableSingletonsNotificationBannerKt.lambda11 inside a Surface whose color comes from
 * the theme's primarySurface token.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

internal object ComposableSingletonsNotificationBannerKt4 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Surface(color = GLUiTheme.colors.primarySurface, content = ComposableSingletonsNotificationBannerKt.lambda11)
  }
}
