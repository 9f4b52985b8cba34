/*
 * Same body as ComposableSingletonsErrorKt1: invoking it in a box scope draws the small
 * error-circle icon.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Icon

internal object ComposableSingletonsErrorKt3 {
  @Composable
  internal operator fun BoxScope.invoke() {
    Icon.ErrorCircle.Sm()
  }
}
