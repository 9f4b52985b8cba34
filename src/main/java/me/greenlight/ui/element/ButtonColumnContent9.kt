/*
 * Lays out nine Full buttons that all pass a null label and an icon, each with an empty click
 * lambda. Being a ColumnScope extension, it can only be called inside a column's content, where
 * the buttons appear top to bottom in source order.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.ButtonColumnContent9() {
    Full(
        appearance = Element.Button.Primary,
        label = null,
        icon = Icon.Check,
        onClick = { },
    )
    Full(
        appearance = Element.Button.Secondary,
        label = null,
        icon = Icon.Check,
        onClick = { },
    )
    Full(
        appearance = Element.Button.Tertiary,
        label = null,
        icon = Icon.Check,
        onClick = { },
    )
    Full(
        appearance = Element.Button.Outlined,
        label = null,
        icon = Icon.Check,
        onClick = { },
    )
    // Text appears twice, once for each iconPlacement value; every other call omits iconPlacement
    // and takes Full's default.
    Full(
        appearance = Element.Button.Text,
        label = null,
        icon = Icon.Check,
        iconPlacement = IconPlacement.Leading,
        onClick = { },
    )
    Full(
        appearance = Element.Button.Text,
        label = null,
        icon = Icon.Check,
        iconPlacement = IconPlacement.Trailing,
        onClick = { },
    )
    // The three negative appearances use Icon.X instead of Icon.Check.
    Full(
        appearance = Element.Button.SecondaryNegative,
        label = null,
        icon = Icon.X,
        onClick = { },
    )
    Full(
        appearance = Element.Button.TextNegative,
        label = null,
        icon = Icon.X,
        onClick = { },
    )
    Full(
        appearance = Element.Button.TertiaryNegative,
        label = null,
        icon = Icon.X,
        onClick = { },
    )
}
