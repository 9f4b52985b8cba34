/*
 * Draws a code field with length 6 and the fixed four-character value "2437", and passes changes
 * to TextFieldSingleton31Change.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

object TextFieldSingleton31 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Component.TextField.Code(
        value = "2437",
        length = 6,
        onValueChange = TextFieldSingleton31Change,
    )
  }
}
