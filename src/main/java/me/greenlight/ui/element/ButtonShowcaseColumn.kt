/*
 * Emits a fixed sequence of Element.Button.ByName calls, one per button name, each with loading
 * set to true, the same info icon and a no-op click handler. Because it is a ColumnScope
 * extension, it can only be called inside a column-scoped lambda, such as the one
 * ButtonLoadingPreview hands to ColorPreviewTable.Horizontal. Buttons are emitted in source order,
 * so the column stacks them top to bottom as written. Each text is its name with the first letter
 * capitalized, except the last entry.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Every button name in its loading state.
@Composable
internal fun ColumnScope.ButtonShowcaseColumn() {
    // Each pair below is a Full then a Small variant of one role, and keeping that order keeps
    // them adjacent in the column.
    Element.Button.ByName(
        name = "primaryFull",
        text = "PrimaryFull",
        onClick = {}, icon = Icon.InfoCircle, loading = true
    )
    Element.Button.ByName(
        name = "primarySmall",
        text = "PrimarySmall",
        onClick = {}, icon = Icon.InfoCircle, loading = true
    )

    Element.Button.ByName(
        name = "secondaryFull",
        text = "SecondaryFull",
        onClick = {}, icon = Icon.InfoCircle, loading = true
    )
    Element.Button.ByName(
        name = "secondarySmall",
        text = "SecondarySmall",
        onClick = {}, icon = Icon.InfoCircle, loading = true
    )

    Element.Button.ByName(
        name = "textFull",
        text = "TextFull",
        onClick = {}, icon = Icon.InfoCircle, loading = true
    )
    Element.Button.ByName(
        name = "textSmall",
        text = "TextSmall",
        onClick = {}, icon = Icon.InfoCircle, loading = true
    )

    Element.Button.ByName(
        name = "tertiaryFull",
        text = "TertiaryFull",
        onClick = {}, icon = Icon.InfoCircle, loading = true
    )
    Element.Button.ByName(
        name = "tertiarySmall",
        text = "TertiarySmall",
        onClick = {}, icon = Icon.InfoCircle, loading = true
    )

    // Outlined sits after the positive roles and before the negative ones.
    Element.Button.ByName(
        name = "outlinedFull",
        text = "OutlinedFull",
        onClick = {}, icon = Icon.InfoCircle, loading = true
    )
    Element.Button.ByName(
        name = "outlinedSmall",
        text = "OutlinedSmall",
        onClick = {}, icon = Icon.InfoCircle, loading = true
    )

    // Negative variants follow in the same Full-then-Small order for the secondary, tertiary and
    // text roles.
    Element.Button.ByName(
        name = "secondaryNegativeFull",
        text = "SecondaryNegativeFull",
        onClick = {}, icon = Icon.InfoCircle, loading = true
    )
    Element.Button.ByName(
        name = "secondaryNegativeSmall",
        text = "SecondaryNegativeSmall",
        onClick = {}, icon = Icon.InfoCircle, loading = true
    )

    Element.Button.ByName(
        name = "tertiaryNegativeFull",
        text = "TertiaryNegativeFull",
        onClick = {}, icon = Icon.InfoCircle, loading = true
    )
    Element.Button.ByName(
        name = "tertiaryNegativeSmall",
        text = "TertiaryNegativeSmall",
        onClick = {}, icon = Icon.InfoCircle, loading = true
    )

    Element.Button.ByName(
        name = "textNegativeFull",
        text = "TextNegativeFull",
        onClick = {}, icon = Icon.InfoCircle, loading = true
    )
    Element.Button.ByName(
        name = "textNegativeSmall",
        text = "TextNegativeSmall",
        onClick = {}, icon = Icon.InfoCircle, loading = true
    )

    // The icon pair uses plain "icon" and "iconSmall", with no Full suffix, unlike the other
    // pairs.
    Element.Button.ByName(
        name = "icon",
        text = "Icon",
        onClick = {}, icon = Icon.InfoCircle, loading = true
    )
    Element.Button.ByName(
        name = "iconSmall",
        text = "IconSmall",
        onClick = {}, icon = Icon.InfoCircle, loading = true
    )

    // "unknown" does not follow the role-and-size pattern of the names above, so the preview shows
    // whatever ByName renders for such a name.
    Element.Button.ByName(
        name = "unknown",
        text = "UnknownName",
        onClick = {}, icon = Icon.InfoCircle, loading = true
    )
}
