package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Every small button style, each with an icon and disabled.
internal val smallWithIconDisabledButtons: @Composable ColumnScope.() -> Unit = {
    Element.Button.Primary.Small("Primary", {}, icon = Icon.InfoCircle, enabled = false)
    Element.Button.Secondary.Small("Secondary", {}, icon = Icon.InfoCircle, enabled = false)
    Element.Button.Tertiary.Small("Tertiary", {}, icon = Icon.InfoCircle, enabled = false)
    Element.Button.Outlined.Small("Outlined", {}, icon = Icon.InfoCircle, enabled = false)
    Element.Button.Text.Small(
        "Text",
        {},
        icon = Icon.InfoCircle,
        iconPlacement = IconPlacement.Leading,
        enabled = false,
    )
    Element.Button.Text.Small(
        "Text",
        {},
        icon = Icon.InfoCircle,
        iconPlacement = IconPlacement.Trailing,
        enabled = false,
    )
    Element.Button.SecondaryNegative.Small("SecondaryNegative", {}, icon = Icon.InfoCircle, enabled = false)
    Element.Button.TextNegative.Small("TextNegative", {}, icon = Icon.InfoCircle, enabled = false)
    Element.Button.TertiaryNegative.Small("TertiaryNegative", {}, icon = Icon.InfoCircle, enabled = false)
}
