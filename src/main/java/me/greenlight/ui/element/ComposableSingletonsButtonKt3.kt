/*
 * Emits nine Small buttons in the order written, each with a null label, an accessory icon and its
 * own top-level onClick value. The lambda has a ColumnScope receiver, so it can only be invoked
 * inside a column scope. The six calls for the five ordinary types use Icon.Check, and the three
 * negative types use Icon.X. Only the two Text calls set iconPlacement.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * ObjectPropertyName is suppressed because this top-level val begins with an upper-case letter.
 */
@Suppress("ObjectPropertyName")
internal val ComposableSingletonsButtonKt3: @Composable ColumnScope.() -> Unit =
    @Composable {
        Small(
            type = Element.Button.Primary,
            label = null,
            onClick = ComposableSingletonsButtonKt3Lambda1,
            accessory = Icon.Check,
        )

        Small(
            type = Element.Button.Secondary,
            label = null,
            onClick = ComposableSingletonsButtonKt3Lambda2,
            accessory = Icon.Check,
        )

        Small(
            type = Element.Button.Tertiary,
            label = null,
            onClick = ComposableSingletonsButtonKt3Lambda3,
            accessory = Icon.Check,
        )

        Small(
            type = Element.Button.Outlined,
            label = null,
            onClick = ComposableSingletonsButtonKt3Lambda4,
            accessory = Icon.Check,
        )

        // Element.Button.Text is shown twice, differing only in iconPlacement: Leading here and
        // Trailing in the next call. Every other call omits it, so Small's default placement
        // applies there.
        Small(
            type = Element.Button.Text,
            label = null,
            onClick = ComposableSingletonsButtonKt3Lambda5,
            accessory = Icon.Check,
            iconPlacement = IconPlacement.Leading,
        )

        Small(
            type = Element.Button.Text,
            label = null,
            onClick = ComposableSingletonsButtonKt3Lambda6,
            accessory = Icon.Check,
            iconPlacement = IconPlacement.Trailing,
        )

        // From here on the negative variants swap the Check accessory for Icon.X, so ordinary and
        // negative buttons can be told apart in the preview.
        Small(
            type = Element.Button.SecondaryNegative,
            label = null,
            onClick = ComposableSingletonsButtonKt3Lambda7,
            accessory = Icon.X,
        )

        Small(
            type = Element.Button.TextNegative,
            label = null,
            onClick = ComposableSingletonsButtonKt3Lambda8,
            accessory = Icon.X,
        )

        Small(
            type = Element.Button.TertiaryNegative,
            label = null,
            onClick = ComposableSingletonsButtonKt3Lambda9,
            accessory = Icon.X,
        )
    }
