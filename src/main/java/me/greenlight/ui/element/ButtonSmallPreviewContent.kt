/*
 * Stacks eight Small buttons with the same appearance order and labels as
 * ButtonFullPreviewContent, each with its own no-op handler object. No loading argument is passed,
 * so every button takes Small's default for each parameter left out.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.ButtonSmallPreviewContent() {
    // Handlers are numbered in call order, 1 for Primary through 8 for TertiaryNegative, which
    // matches the numbering of the Full preview's handlers.
    Small(
        appearance = Element.Button.Primary,
        label = "Primary",
        onClick = ButtonSmallPreviewClick1,
    )
    Small(
        appearance = Element.Button.Secondary,
        label = "Secondary",
        onClick = ButtonSmallPreviewClick2,
    )
    Small(
        appearance = Element.Button.Tertiary,
        label = "Tertiary",
        onClick = ButtonSmallPreviewClick3,
    )
    Small(
        appearance = Element.Button.Outlined,
        label = "Outlined",
        onClick = ButtonSmallPreviewClick4,
    )
    Small(
        appearance = Element.Button.Text,
        label = "Text",
        onClick = ButtonSmallPreviewClick5,
    )
    Small(
        appearance = Element.Button.SecondaryNegative,
        label = "SecondaryNegative",
        onClick = ButtonSmallPreviewClick6,
    )
    Small(
        appearance = Element.Button.TextNegative,
        label = "TextNegative",
        onClick = ButtonSmallPreviewClick7,
    )
    Small(
        appearance = Element.Button.TertiaryNegative,
        label = "TertiaryNegative",
        onClick = ButtonSmallPreviewClick8,
    )
}
