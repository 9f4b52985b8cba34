package me.greenlight.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsKeypadKt {
  internal val lambda1: @Composable () -> Unit = @Composable {
    // Full width at a fixed 400.dp height; the empty onKeyClick handler means key presses do
    // nothing.
    Keypad(
      modifier = Modifier.fillMaxWidth().height(400.dp),
      onKeyClick = {}
    )
  }
}
