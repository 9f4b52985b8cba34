package me.greenlight.ui.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNotificationBannerKt10 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Adds a control button whose action is empty, so tapping it changes nothing.
    Component.notificationBanner(title = "My title", accentBorder = "accent",
        controlButtonIcon = "ic_x", onControlButtonAction = {})
  }
}
