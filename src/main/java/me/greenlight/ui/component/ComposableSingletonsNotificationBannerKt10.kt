package me.greenlight.ui.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNotificationBannerKt10 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Adds a dismiss icon whose action is empty, so tapping it changes nothing.
    Component.notificationBanner(title = "My title", typeName = "accent",
        dismissIcon = "ic_x", onDismissClick = {})
  }
}
