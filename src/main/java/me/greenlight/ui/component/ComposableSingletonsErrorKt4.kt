package me.greenlight.ui.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsErrorKt4 {
  @Composable
  internal operator fun invoke() {
    // Connection error whose two callbacks both do nothing.
    Component.Error.Connection({}, {})
  }
}
