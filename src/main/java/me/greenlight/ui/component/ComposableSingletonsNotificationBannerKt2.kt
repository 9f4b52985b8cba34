/*
 * Puts the shared ComposableSingletonsNotificationBannerKt.lambda9 content inside a Surface that
 * takes GLUiTheme's primarySurface color as its background.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

internal object ComposableSingletonsNotificationBannerKt2 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Surface(color = GLUiTheme.colors.primarySurface, content = ComposableSingletonsNotificationBannerKt.lambda9)
  }
}
