/*
 * Shows each full-width button variant in its disabled state with the info icon as leadingIcon,
 * all inside one horizontal preview table. Every call passes enabled = false and an empty onClick,
 * so the preview is only about how disabled buttons look.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable

import me.greenlight.ui.ColorPreviewTable

@PreviewAllThemes
@Composable
private fun ButtonFullWithIconDisabledPreview() {
    // The nine buttons go straight into the table's content lambda with no ColorPreviewRow
    // grouping, unlike the enabled full-width preview.
    ColorPreviewTable.Horizontal(title = "Full With Icon Disabled") {
        Element.Button.Primary.Full(
            label = "Primary",
            onClick = {},
            leadingIcon = Icon.InfoCircle,
            enabled = false,
        )
        Element.Button.Secondary.Full(
            label = "Secondary",
            onClick = {},
            leadingIcon = Icon.InfoCircle,
            enabled = false,
        )
        Element.Button.Tertiary.Full(
            label = "Tertiary",
            onClick = {},
            leadingIcon = Icon.InfoCircle,
            enabled = false,
        )
        Element.Button.Outlined.Full(
            label = "Outlined",
            onClick = {},
            leadingIcon = Icon.InfoCircle,
            enabled = false,
        )
        // Text appears twice, differing only in iconPlacement: this call uses Leading and the next
        // uses Trailing, with the same leadingIcon in both.
        Element.Button.Text.Full(
            label = "Text",
            onClick = {},
            leadingIcon = Icon.InfoCircle,
            iconPlacement = IconPlacement.Leading,
            enabled = false,
        )
        Element.Button.Text.Full(
            label = "Text",
            onClick = {},
            leadingIcon = Icon.InfoCircle,
            iconPlacement = IconPlacement.Trailing,
            enabled = false,
        )
        // The three negative variants close the table, each also disabled and carrying the same
        // icon.
        Element.Button.SecondaryNegative.Full(
            label = "SecondaryNegative",
            onClick = {},
            leadingIcon = Icon.InfoCircle,
            enabled = false,
        )
        Element.Button.TextNegative.Full(
            label = "TextNegative",
            onClick = {},
            leadingIcon = Icon.InfoCircle,
            enabled = false,
        )
        Element.Button.TertiaryNegative.Full(
            label = "TertiaryNegative",
            onClick = {},
            leadingIcon = Icon.InfoCircle,
            enabled = false,
        )
    }
}
