/*
 * Holds one composable row, run in a ColumnScope, that calls Small nine times with Icon.InfoCircle
 * and a label that matches each button type. Each call gets its own no-op function object,
 * ComposableSingletonsButtonKt11_1 through ComposableSingletonsButtonKt11_9, as its click handler.
 * ComposableSingletonsButtonKt13 places this row in ColorPreviewTable.Horizontal under the title
 * "Small With Icon".
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsButtonKt11 {
  val lambda_19: @Composable ColumnScope.() -> Unit = @Composable {
    Small(
      type = Element.Button.Primary,
      label = "Primary",
      icon = Icon.InfoCircle,
      onClick = ComposableSingletonsButtonKt11_1
    )

    Small(
      type = Element.Button.Secondary,
      label = "Secondary",
      icon = Icon.InfoCircle,
      onClick = ComposableSingletonsButtonKt11_2
    )

    Small(
      type = Element.Button.Tertiary,
      label = "Tertiary",
      icon = Icon.InfoCircle,
      onClick = ComposableSingletonsButtonKt11_3
    )

    Small(
      type = Element.Button.Outlined,
      label = "Outlined",
      icon = Icon.InfoCircle,
      onClick = ComposableSingletonsButtonKt11_4
    )

    // Text is the only type called twice, once with IconPlacement.Leading and once with Trailing.
    // Every other call passes no placement and relies on the default that Small declares.
    Small(
      type = Element.Button.Text,
      label = "Text",
      icon = Icon.InfoCircle,
      iconPlacement = IconPlacement.Leading,
      onClick = ComposableSingletonsButtonKt11_5
    )

    Small(
      type = Element.Button.Text,
      label = "Text",
      icon = Icon.InfoCircle,
      iconPlacement = IconPlacement.Trailing,
      onClick = ComposableSingletonsButtonKt11_6
    )

    Small(
      type = Element.Button.SecondaryNegative,
      label = "SecondaryNegative",
      icon = Icon.InfoCircle,
      onClick = ComposableSingletonsButtonKt11_7
    )

    Small(
      type = Element.Button.TextNegative,
      label = "TextNegative",
      icon = Icon.InfoCircle,
      onClick = ComposableSingletonsButtonKt11_8
    )

    Small(
      type = Element.Button.TertiaryNegative,
      label = "TertiaryNegative",
      icon = Icon.InfoCircle,
      onClick = ComposableSingletonsButtonKt11_9
    )
  }
}
