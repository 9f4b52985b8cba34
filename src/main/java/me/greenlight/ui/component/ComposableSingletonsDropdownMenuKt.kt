/*
 * Holds composable lambdas, each built once when the object initialises, that render the dropdown
 * with the same "State" label and two-item list under different arguments. The variants are:
 * explicit error flags off with a fixed-width, padded modifier; defaults only; the modifier alone;
 * and an error with its message. Two lambdas are empty column-scoped bodies.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

object ComposableSingletonsDropdownMenuKt {
  /**
   * Empty body, so invoking it in a column scope draws nothing.
   */
  internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {}

  /**
   * Passes isError false and errorMessage null explicitly, alongside the 125dp width and theme
   * padding.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    Component.DropdownMenu(
      label = "State",
      list = listOf(
        DropdownMenu.SimpleDropdownMenuItem("South Carolina"),
        DropdownMenu.SimpleDropdownMenuItem("Georgia"),
      ),
      onValueChanged = {},
      modifier = Modifier.width(125.dp).padding(GLUiTheme.spacing.md),
      isError = false,
      errorMessage = null,
    )
  }

  /**
   * Another empty column-scoped body, identical to lambda-1.
   */
  internal val `lambda-3`: @Composable ColumnScope.() -> Unit = {}

  /**
   * Passes only label, list and callback, so every other parameter uses its default.
   */
  internal val `lambda-4`: @Composable () -> Unit = {
    Component.DropdownMenu(
      label = "State",
      list = listOf(
        DropdownMenu.SimpleDropdownMenuItem("South Carolina"),
        DropdownMenu.SimpleDropdownMenuItem("Georgia"),
      ),
      onValueChanged = {},
    )
  }

  /**
   * Same width and padding as lambda-2, but leaves the error arguments at their defaults.
   */
  internal val `lambda-5`: @Composable () -> Unit = {
    Component.DropdownMenu(
      label = "State",
      list = listOf(
        DropdownMenu.SimpleDropdownMenuItem("South Carolina"),
        DropdownMenu.SimpleDropdownMenuItem("Georgia"),
      ),
      onValueChanged = {},
      modifier = Modifier.width(125.dp).padding(GLUiTheme.spacing.md),
    )
  }

  /**
   * Identical call to lambda-4.
   */
  internal val `lambda-6`: @Composable () -> Unit = {
    Component.DropdownMenu(
      label = "State",
      list = listOf(
        DropdownMenu.SimpleDropdownMenuItem("South Carolina"),
        DropdownMenu.SimpleDropdownMenuItem("Georgia"),
      ),
      onValueChanged = {},
    )
  }

  /**
   * The only variant that sets the error flag and supplies a message to show.
   */
  internal val `lambda-7`: @Composable () -> Unit = {
    Component.DropdownMenu(
      label = "State",
      list = listOf(
        DropdownMenu.SimpleDropdownMenuItem("South Carolina"),
        DropdownMenu.SimpleDropdownMenuItem("Georgia"),
      ),
      onValueChanged = {},
      isError = true,
      errorMessage = "Please select a state",
    )
  }
}
