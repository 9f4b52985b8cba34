/*
 * Defines one composable lambda that emits eight Small buttons, one per Element.Button variant,
 * each labelled with that variant's name and given its own click handler object that does nothing.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Because this is an object, lambda_17 is built once when the object loads and the same instance
 * is reused on every call.
 */
internal object ComposableSingletonsButtonKt9 {
    @JvmField
    val lambda_17: @Composable ColumnScope.() -> Unit = {
        Small(
            variant = Element.Button.Primary,
            text = "Primary",
            onClick = ComposableSingletonsButtonKt9Lambda1,
        )
        Small(
            variant = Element.Button.Secondary,
            text = "Secondary",
            onClick = ComposableSingletonsButtonKt9Lambda2,
        )
        Small(
            variant = Element.Button.Tertiary,
            text = "Tertiary",
            onClick = ComposableSingletonsButtonKt9Lambda3,
        )
        Small(
            variant = Element.Button.Outlined,
            text = "Outlined",
            onClick = ComposableSingletonsButtonKt9Lambda4,
        )
        Small(
            variant = Element.Button.Text,
            text = "Text",
            onClick = ComposableSingletonsButtonKt9Lambda5,
        )
        Small(
            variant = Element.Button.SecondaryNegative,
            text = "SecondaryNegative",
            onClick = ComposableSingletonsButtonKt9Lambda6,
        )
        Small(
            variant = Element.Button.TextNegative,
            text = "TextNegative",
            onClick = ComposableSingletonsButtonKt9Lambda7,
        )
        Small(
            variant = Element.Button.TertiaryNegative,
            text = "TertiaryNegative",
            onClick = ComposableSingletonsButtonKt9Lambda8,
        )
    }
}
