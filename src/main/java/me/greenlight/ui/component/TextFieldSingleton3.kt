/*
 * Draws a basic text field holding the literal "Filled out input" with a placeholder, and passes
 * edits to TextFieldSingleton3Change.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

object TextFieldSingleton3 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Component.TextField.Basic(
        value = "Filled out input",
        placeholder = "Placeholder",
        onValueChange = TextFieldSingleton3Change,
    )
  }
}
