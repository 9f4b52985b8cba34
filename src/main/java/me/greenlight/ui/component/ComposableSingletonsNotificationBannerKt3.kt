/*
 * Calls NotificationBannerPermutations with no arguments, held as a single stored composable
 * object.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNotificationBannerKt3 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    NotificationBannerPermutations()
  }
}
