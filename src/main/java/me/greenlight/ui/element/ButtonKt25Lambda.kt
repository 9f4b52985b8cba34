/*
 * Supplies a composable block, kept in one object field, that emits twenty-one disabled
 * Element.Button.ByName calls in a row for a preview. ButtonKt26Lambda reads this field and passes
 * it to ColorPreviewTable.Horizontal as its light content, so any change here shows up in that
 * table. Each call pairs a lower-camel type string with the matching upper-camel style string,
 * passes a no-op onClick and the InfoCircle icon, and sets enabled to false. The full and small
 * text variants each appear twice: once with the default icon placement and once with
 * IconPlacement.Trailing. The buttons are emitted into the enclosing column scope in the order the
 * calls are written.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * The block is typed as a ColumnScope extension, so it can only be run where a ColumnScope
 * receiver exists, such as inside a Column. Because the field is a val on an object, the lambda is
 * created once, when the object is first accessed, and every caller shares that same instance. The
 * last entry passes type "unknown" and style "UnknownName", which no other entry uses, so the
 * table also shows what ByName draws for those names. A new variant needs another call with a type
 * and style pair in the same casing pattern.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:filename")
internal object ButtonKt25Lambda {
    // Every button variant rendered in its disabled state.
    val lambda: @Composable ColumnScope.() -> Unit = {
        Element.Button.ByName(
            type = "primaryFull",
            style = "PrimaryFull",
            onClick = {},
            icon = Icon.InfoCircle,
            enabled = false
        )
        Element.Button.ByName(
            type = "primarySmall",
            style = "PrimarySmall",
            onClick = {},
            icon = Icon.InfoCircle,
            enabled = false
        )
        Element.Button.ByName(
            type = "secondaryFull",
            style = "SecondaryFull",
            onClick = {},
            icon = Icon.InfoCircle,
            enabled = false
        )
        Element.Button.ByName(
            type = "secondarySmall",
            style = "SecondarySmall",
            onClick = {},
            icon = Icon.InfoCircle,
            enabled = false
        )
        Element.Button.ByName(
            type = "textFull",
            style = "TextFull",
            onClick = {},
            icon = Icon.InfoCircle,
            enabled = false
        )
        Element.Button.ByName(
            type = "textFull",
            style = "TextFull",
            onClick = {},
            icon = Icon.InfoCircle,
            iconPlacement = IconPlacement.Trailing,
            enabled = false
        )
        Element.Button.ByName(
            type = "textSmall",
            style = "TextSmall",
            onClick = {},
            icon = Icon.InfoCircle,
            enabled = false
        )
        Element.Button.ByName(
            type = "textSmall",
            style = "TextSmall",
            onClick = {},
            icon = Icon.InfoCircle,
            iconPlacement = IconPlacement.Trailing,
            enabled = false
        )
        Element.Button.ByName(
            type = "tertiaryFull",
            style = "TertiaryFull",
            onClick = {},
            icon = Icon.InfoCircle,
            enabled = false
        )
        Element.Button.ByName(
            type = "tertiarySmall",
            style = "TertiarySmall",
            onClick = {},
            icon = Icon.InfoCircle,
            enabled = false
        )
        Element.Button.ByName(
            type = "outlinedFull",
            style = "OutlinedFull",
            onClick = {},
            icon = Icon.InfoCircle,
            enabled = false
        )
        Element.Button.ByName(
            type = "outlinedSmall",
            style = "OutlinedSmall",
            onClick = {},
            icon = Icon.InfoCircle,
            enabled = false
        )
        Element.Button.ByName(
            type = "secondaryNegativeFull",
            style = "SecondaryNegativeFull",
            onClick = {},
            icon = Icon.InfoCircle,
            enabled = false
        )
        Element.Button.ByName(
            type = "secondaryNegativeSmall",
            style = "SecondaryNegativeSmall",
            onClick = {},
            icon = Icon.InfoCircle,
            enabled = false
        )
        Element.Button.ByName(
            type = "tertiaryNegativeFull",
            style = "TertiaryNegativeFull",
            onClick = {},
            icon = Icon.InfoCircle,
            enabled = false
        )
        Element.Button.ByName(
            type = "tertiaryNegativeSmall",
            style = "TertiaryNegativeSmall",
            onClick = {},
            icon = Icon.InfoCircle,
            enabled = false
        )
        Element.Button.ByName(
            type = "textNegativeFull",
            style = "TextNegativeFull",
            onClick = {},
            icon = Icon.InfoCircle,
            enabled = false
        )
        Element.Button.ByName(
            type = "textNegativeSmall",
            style = "TextNegativeSmall",
            onClick = {},
            icon = Icon.InfoCircle,
            enabled = false
        )
        Element.Button.ByName(type = "icon", style = "Icon", onClick = {}, icon = Icon.InfoCircle, enabled = false)
        Element.Button.ByName(
            type = "iconSmall",
            style = "IconSmall",
            onClick = {},
            icon = Icon.InfoCircle,
            enabled = false
        )
        Element.Button.ByName(
            type = "unknown",
            style = "UnknownName",
            onClick = {},
            icon = Icon.InfoCircle,
            enabled = false
        )
    }

}
