package me.greenlight.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsErrorKt10 {
  @Composable
  internal operator fun ColumnScope.invoke() {
    // Error card with a retry action that does nothing.
    Component.Error.Card("Something went wrong", "Retry", {})
  }
}
