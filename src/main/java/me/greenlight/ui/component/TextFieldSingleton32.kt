/*
 * Draws the same code field as TextFieldSingleton31, with length 6 and the fixed value "2437", but
 * limited to a width of 300 dp, and passes changes to TextFieldSingleton32Change.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object TextFieldSingleton32 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Component.TextField.Code(
        modifier = Modifier.width(width = 300.dp),
        value = "2437",
        length = 6,
        onValueChange = TextFieldSingleton32Change,
    )
  }
}
