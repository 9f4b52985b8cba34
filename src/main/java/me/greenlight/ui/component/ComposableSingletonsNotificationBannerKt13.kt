/*
 * Wraps ComposableSingletonsNotificationBannerKt.lambda7 in a Surface colored with GLUiTheme's
 * primarySurface, so that content sits on the primary surface color.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

internal object ComposableSingletonsNotificationBannerKt13 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Surface(color = GLUiTheme.colors.primarySurface, content = ComposableSingletonsNotificationBannerKt.lambda7)
  }
}
