package me.greenlight.ui.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNotificationBannerKt1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Only title and type are passed; every other banner option is left unset.
    Component.notificationBanner(title = "My title", typeName = "accent")
  }
}
