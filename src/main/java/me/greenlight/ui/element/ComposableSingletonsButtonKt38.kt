/*
 * Holds one ColumnScope content lambda that composes the Text button type in both its Full and
 * Small forms, each with a trailing InfoCircle icon and an empty click handler.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * The ColumnScope receiver means this lambda runs as a Column's content.
 */
internal val lambda_43: @Composable ColumnScope.() -> Unit = {
    Full(
        buttonType = Element.Button.Text,
        label = "TextFull",
        onClick = { },
        icon = Icon.InfoCircle,
        iconPlacement = IconPlacement.Trailing,
    )

    Small(
        buttonType = Element.Button.Text,
        label = "TextSmall",
        onClick = { },
        icon = Icon.InfoCircle,
        iconPlacement = IconPlacement.Trailing,
    )
}
