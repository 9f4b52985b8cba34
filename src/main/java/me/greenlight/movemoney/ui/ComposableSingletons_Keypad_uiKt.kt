/*
 * Two composable lambdas: the first draws Keypad at full width and 400 dp high with an empty event
 * handler, and the second draws it inside a Surface in the screen surface color.
 */
package me.greenlight.movemoney.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

internal object `ComposableSingletons$Keypad_uiKt` {
  val lambda_1: @Composable () -> Unit = {
    Keypad(
      onEvent = {},
      modifier = Modifier.fillMaxWidth().height(400.dp),
    )
  }

  val lambda_2: @Composable () -> Unit = {
    Surface(
      color = GLUiTheme.colors.screenSurface,
    ) {
      lambda_1()
    }
  }
}
