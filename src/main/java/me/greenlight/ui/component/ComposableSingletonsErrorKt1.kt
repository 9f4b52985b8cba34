/*
 * Draws the small error-circle icon inside a box scope each time the object is invoked.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Icon

internal object ComposableSingletonsErrorKt1 {
  @Composable
  internal operator fun BoxScope.invoke() {
    Icon.ErrorCircle.Sm()
  }
}
