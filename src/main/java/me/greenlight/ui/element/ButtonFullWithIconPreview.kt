/*
 * Previews the full-width button variants in their enabled state, each with the info icon as
 * leadingIcon and an empty onClick. The buttons are split into five ColorPreviewRow groups inside
 * one horizontal table: the four main styles, the two Text placements, then one row for each
 * negative variant. No call passes enabled, so every button uses that parameter's default.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable

import me.greenlight.ui.ColorPreviewTable

@PreviewAllThemes
@Composable
private fun ButtonFullWithIconPreview() {
    ColorPreviewTable.Horizontal(title = "Full With Icon") {
        // The first row groups Primary, Secondary, Tertiary and Outlined together.
        ColorPreviewRow {
            Element.Button.Primary.Full(
                label = "Primary",
                leadingIcon = Icon.InfoCircle,
                onClick = {},
            )
            Element.Button.Secondary.Full(
                label = "Secondary",
                leadingIcon = Icon.InfoCircle,
                onClick = {},
            )
            Element.Button.Tertiary.Full(
                label = "Tertiary",
                leadingIcon = Icon.InfoCircle,
                onClick = {},
            )
            Element.Button.Outlined.Full(
                label = "Outlined",
                leadingIcon = Icon.InfoCircle,
                onClick = {},
            )
        }
        // The Text row holds the same button twice with only iconPlacement changed, so Leading and
        // Trailing can be compared for one leadingIcon.
        ColorPreviewRow {
            Element.Button.Text.Full(
                label = "Text",
                leadingIcon = Icon.InfoCircle,
                onClick = {},
                iconPlacement = IconPlacement.Leading,
            )
            Element.Button.Text.Full(
                label = "Text",
                leadingIcon = Icon.InfoCircle,
                onClick = {},
                iconPlacement = IconPlacement.Trailing,
            )
        }
        // Each negative variant gets a row of its own rather than sharing one.
        ColorPreviewRow {
            Element.Button.SecondaryNegative.Full(
                label = "SecondaryNegative",
                leadingIcon = Icon.InfoCircle,
                onClick = {},
            )
        }
        ColorPreviewRow {
            Element.Button.TextNegative.Full(
                label = "TextNegative",
                leadingIcon = Icon.InfoCircle,
                onClick = {},
            )
        }
        ColorPreviewRow {
            Element.Button.TertiaryNegative.Full(
                label = "TertiaryNegative",
                leadingIcon = Icon.InfoCircle,
                onClick = {},
            )
        }
    }
}
