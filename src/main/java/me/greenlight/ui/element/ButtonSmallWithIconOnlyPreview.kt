/*
 * Previews Small buttons with label set to null, so the icons are the only content, across several
 * variants and the Default, Disabled and Loading statuses. Each call passes the variant as a value
 * to Small and sets the state through status rather than an enabled flag. Every call supplies the
 * info icon as both leadingIcon and trailingIcon. The eight calls are split into two
 * ColorPreviewRow groups within one horizontal table.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable

import me.greenlight.ui.ColorPreviewTable

@PreviewAllThemes
@Composable
private fun ButtonSmallWithIconOnlyPreview() {
    ColorPreviewTable.Horizontal(title = "Small With Icon Only") {
        ColorPreviewRow {
            // The first row uses each of the three statuses once: Primary is Default, Secondary is
            // Disabled and Tertiary is Loading.
            Small(
                variant = Element.Button.Primary,
                label = null,
                status = Element.Button.Status.Default,
                leadingIcon = Icon.InfoCircle,
                trailingIcon = Icon.InfoCircle,
                onClick = {},
            )
            Small(
                variant = Element.Button.Secondary,
                label = null,
                status = Element.Button.Status.Disabled,
                leadingIcon = Icon.InfoCircle,
                trailingIcon = Icon.InfoCircle,
                onClick = {},
            )
            Small(
                variant = Element.Button.Tertiary,
                label = null,
                status = Element.Button.Status.Loading,
                leadingIcon = Icon.InfoCircle,
                trailingIcon = Icon.InfoCircle,
                onClick = {},
            )
        }
        // The second row pairs the remaining variants with a mix of statuses: Outlined and
        // TextNegative are Default, Text and TertiaryNegative are Disabled, and SecondaryNegative
        // is Loading.
        ColorPreviewRow {
            Small(
                variant = Element.Button.Outlined,
                label = null,
                status = Element.Button.Status.Default,
                leadingIcon = Icon.InfoCircle,
                trailingIcon = Icon.InfoCircle,
                onClick = {},
            )
            // Only this Text call sets iconPlacement, choosing Leading; every other call leaves it
            // out.
            Small(
                variant = Element.Button.Text,
                label = null,
                status = Element.Button.Status.Disabled,
                leadingIcon = Icon.InfoCircle,
                trailingIcon = Icon.InfoCircle,
                onClick = {},
                iconPlacement = IconPlacement.Leading,
            )
            Small(
                variant = Element.Button.TextNegative,
                label = null,
                status = Element.Button.Status.Default,
                leadingIcon = Icon.InfoCircle,
                trailingIcon = Icon.InfoCircle,
                onClick = {},
            )
            Small(
                variant = Element.Button.SecondaryNegative,
                label = null,
                status = Element.Button.Status.Loading,
                leadingIcon = Icon.InfoCircle,
                trailingIcon = Icon.InfoCircle,
                onClick = {},
            )
            Small(
                variant = Element.Button.TertiaryNegative,
                label = null,
                status = Element.Button.Status.Disabled,
                leadingIcon = Icon.InfoCircle,
                trailingIcon = Icon.InfoCircle,
                onClick = {},
            )
        }
    }
}
