/*
 * Renders a notification banner with an accent border, subtitle, action icon, control button and a
 * "dismiss" tertiary action.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNotificationBannerKt14 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Both callbacks are empty, so tapping the control button or the tertiary action changes
    // nothing.
    Component.notificationBanner(
      title = "My title",
      accentBorder = "accent",
      subtitle = "My Subtitle",
      actionIcon = "ic_cash_back",
      controlButtonIcon = "ic_x",
      tertiaryActionText = "dismiss",
      onControlButtonAction = {},
      onTertiaryAction = {}
    )
  }
}
