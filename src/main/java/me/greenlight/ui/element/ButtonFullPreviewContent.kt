/*
 * Stacks eight Full buttons in a column, one per appearance, each labelled with its appearance
 * name and with loading set to true. Each button gets its own no-op handler object, so every run
 * of this function passes the same singleton instances rather than new lambdas. Being a
 * ColumnScope extension, it must be called from column content, as ButtonFullLoadingPreview does
 * through its light slot.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.ButtonFullPreviewContent() {
    Full(
        appearance = Element.Button.Primary,
        label = "Primary",
        onClick = ButtonFullPreviewClick1,
        loading = true,
    )
    Full(
        appearance = Element.Button.Secondary,
        label = "Secondary",
        onClick = ButtonFullPreviewClick2,
        loading = true,
    )
    Full(
        appearance = Element.Button.Tertiary,
        label = "Tertiary",
        onClick = ButtonFullPreviewClick3,
        loading = true,
    )
    Full(
        appearance = Element.Button.Outlined,
        label = "Outlined",
        onClick = ButtonFullPreviewClick4,
        loading = true,
    )
    Full(
        appearance = Element.Button.Text,
        label = "Text",
        onClick = ButtonFullPreviewClick5,
        loading = true,
    )
    Full(
        appearance = Element.Button.SecondaryNegative,
        label = "SecondaryNegative",
        onClick = ButtonFullPreviewClick6,
        loading = true,
    )
    Full(
        appearance = Element.Button.TextNegative,
        label = "TextNegative",
        onClick = ButtonFullPreviewClick7,
        loading = true,
    )
    Full(
        appearance = Element.Button.TertiaryNegative,
        label = "TertiaryNegative",
        onClick = ButtonFullPreviewClick8,
        loading = true,
    )

}
