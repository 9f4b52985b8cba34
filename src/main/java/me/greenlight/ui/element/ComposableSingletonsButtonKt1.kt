/*
 * Holds one composable row that calls Full once for each of eight Element.Button types, labels
 * each button with its type's own name and gives it an empty click handler.
 * ComposableSingletonsButtonKt12 passes this row to ColorPreviewTable.Horizontal under the title
 * "Full".
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsButtonKt1 {
  val lambda_1: @Composable ColumnScope.() -> Unit = @Composable {
    Full(type = Element.Button.Primary, label = "Primary", onClick = {})
    Full(type = Element.Button.Secondary, label = "Secondary", onClick = {})
    Full(type = Element.Button.Tertiary, label = "Tertiary", onClick = {})
    Full(type = Element.Button.Outlined, label = "Outlined", onClick = {})
    Full(type = Element.Button.Text, label = "Text", onClick = {})

    // The three negative variants follow the five base types, so they appear last in the row.
    Full(type = Element.Button.SecondaryNegative, label = "SecondaryNegative", onClick = {})
    Full(type = Element.Button.TextNegative, label = "TextNegative", onClick = {})
    Full(type = Element.Button.TertiaryNegative, label = "TertiaryNegative", onClick = {})
  }
}
