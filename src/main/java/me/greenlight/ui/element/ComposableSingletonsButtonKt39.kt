/*
 * Defines lambda_5, a ColumnScope content lambda that composes nine Full buttons covering eight
 * Element.Button types. Each button is labelled with its type's name, shows the InfoCircle icon
 * and has an empty click handler, so pressing it does nothing.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Only the two Text buttons set iconPlacement, Leading and then Trailing, so that type is shown
 * with its icon on both sides. The other seven omit it and take the placement Full uses when none
 * is passed.
 */
internal val lambda_5: @Composable ColumnScope.() -> Unit = {
    Full(
        buttonType = Element.Button.Primary,
        label = "Primary",
        onClick = { },
        icon = Icon.InfoCircle
    )

    Full(
        buttonType = Element.Button.Secondary,
        label = "Secondary",
        onClick = { },
        icon = Icon.InfoCircle
    )

    Full(
        buttonType = Element.Button.Tertiary,
        label = "Tertiary",
        onClick = { },
        icon = Icon.InfoCircle
    )

    Full(
        buttonType = Element.Button.Outlined,
        label = "Outlined",
        onClick = { },
        icon = Icon.InfoCircle
    )

    Full(
        buttonType = Element.Button.Text,
        label = "Text",
        onClick = { },
        icon = Icon.InfoCircle,
        iconPlacement = IconPlacement.Leading,
    )

    Full(
        buttonType = Element.Button.Text,
        label = "Text",
        onClick = { },
        icon = Icon.InfoCircle,
        iconPlacement = IconPlacement.Trailing,
    )

    Full(
        buttonType = Element.Button.SecondaryNegative,
        label = "SecondaryNegative",
        onClick = { },
        icon = Icon.InfoCircle
    )

    Full(
        buttonType = Element.Button.TextNegative,
        label = "TextNegative",
        onClick = { },
        icon = Icon.InfoCircle
    )

    Full(
        buttonType = Element.Button.TertiaryNegative,
        label = "TertiaryNegative",
        onClick = { },
        icon = Icon.InfoCircle
    )
}
