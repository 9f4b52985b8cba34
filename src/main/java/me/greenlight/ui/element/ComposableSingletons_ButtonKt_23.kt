/*
 * Shows eight button styles in their disabled state. Each call uses the Full variant, passes a
 * label and an empty click lambda positionally, and sets enabled to false.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("ClassName", "UnusedReceiverParameter")
private object ComposableSingletons_ButtonKt_23 {
  val lambda_1: @Composable (ColumnScope.() -> Unit) = @Composable {
    // The second positional argument is the click handler. Its body is empty, so invoking it does
    // nothing.
    Element.Button.Primary.Full(
      "Primary",
      {
      },
      enabled = false,
    )
    Element.Button.Secondary.Full(
      "Secondary",
      {
      },
      enabled = false,
    )
    Element.Button.Tertiary.Full(
      "Tertiary",
      {
      },
      enabled = false,
    )
    Element.Button.Outlined.Full(
      "Outlined",
      {
      },
      enabled = false,
    )
    Element.Button.SecondaryNegative.Full(
      "SecondaryNegative",
      {
      },
      enabled = false,
    )
    Element.Button.Text.Full(
      "Text",
      {
      },
      enabled = false,
    )
    Element.Button.TextNegative.Full(
      "TextNegative",
      {
      },
      enabled = false,
    )
    Element.Button.TertiaryNegative.Full(
      "TertiaryNegative",
      {
      },
      enabled = false,
    )
  }
}
