package me.greenlight.ui.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNotificationBannerKt12 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Title and type as in the minimal case, plus a subtitle.
    Component.notificationBanner(title = "My title", typeName = "accent", subtitle = "My subtitle")
  }
}
