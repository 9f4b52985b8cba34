/*
 * Supplies the Compose preview tooling with a fixed table of button setups, so one preview is
 * drawn for each entry. The single `values` getter lists ButtonPreviewData records for eighteen
 * style keys in a set order. Each key gets the same four variants: plain, with the Add icon,
 * disabled, and loading. Every record pairs a camel-case style key with a readable label and three
 * named settings, and a preview parameter bound to this provider receives the records one at a
 * time. The class keeps no state between reads; it only holds the literal table.
 */
package me.greenlight.ui.element

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

/**
 * The empty constructor keeps the class creatable with no arguments, which the preview tooling
 * needs because it creates providers itself by reflection. Adding required constructor parameters
 * would stop the previews from being built. The type argument ButtonPreviewData ties this provider
 * to preview parameters declared with that type.
 */
class ButtonPreviewDataProvider(
) : PreviewParameterProvider<ButtonPreviewData> {
    /**
     * The getter builds a new sequence on every read because it caches nothing, and the inherited
     * count calls values.count(), giving 18 style keys times 4 rows, or 72 previews. In each
     * four-row block, the first row is enabled with no icon. The second row adds Icon.Add. The
     * third row only clears enabled. The fourth row clears enabled and sets loading, so no row is
     * loading while enabled, and only the second row of a block has an icon. Previews follow
     * sequence order, so a new style needs its own full block to keep every key's variants alike.
     */
    override val values: Sequence<ButtonPreviewData>
        get() = sequenceOf(

            ButtonPreviewData("primaryFull", "Primary Full", icon = null, enabled = true, loading = false),
            ButtonPreviewData(
                "primaryFull",
                "Primary Full with icon",
                icon = Icon.Add,
                enabled = true,
                loading = false
            ),
            ButtonPreviewData("primaryFull", "Primary Full disabled", icon = null, enabled = false, loading = false),
            ButtonPreviewData("primaryFull", "Primary Full loading", icon = null, enabled = false, loading = true),

            ButtonPreviewData("primarySmall", "Primary Small", icon = null, enabled = true, loading = false),
            ButtonPreviewData(
                "primarySmall",
                "Primary Small with icon",
                icon = Icon.Add,
                enabled = true,
                loading = false
            ),
            ButtonPreviewData("primarySmall", "Primary Small disabled", icon = null, enabled = false, loading = false),
            ButtonPreviewData("primarySmall", "Primary Small loading", icon = null, enabled = false, loading = true),

            ButtonPreviewData("secondaryFull", "Secondary Full", icon = null, enabled = true, loading = false),
            ButtonPreviewData(
                "secondaryFull",
                "Secondary Full with icon",
                icon = Icon.Add,
                enabled = true,
                loading = false
            ),
            ButtonPreviewData("secondaryFull", "Secondary Full disabled", icon = null, enabled = false, loading = false),
            ButtonPreviewData("secondaryFull", "Secondary Full loading", icon = null, enabled = false, loading = true),

            ButtonPreviewData("secondarySmall", "Secondary Small", icon = null, enabled = true, loading = false),
            ButtonPreviewData(
                "secondarySmall",
                "Secondary Small with icon",
                icon = Icon.Add,
                enabled = true,
                loading = false
            ),
            ButtonPreviewData("secondarySmall", "Secondary Small disabled", icon = null, enabled = false, loading = false),
            ButtonPreviewData("secondarySmall", "Secondary Small loading", icon = null, enabled = false, loading = true),

            ButtonPreviewData("textFull", "Text Full", icon = null, enabled = true, loading = false),
            ButtonPreviewData(
                "textFull",
                "Text Full with icon",
                icon = Icon.Add,
                enabled = true,
                loading = false
            ),
            ButtonPreviewData("textFull", "Text Full disabled", icon = null, enabled = false, loading = false),
            ButtonPreviewData("textFull", "Text Full loading", icon = null, enabled = false, loading = true),

            ButtonPreviewData("textSmall", "Text Small", icon = null, enabled = true, loading = false),
            ButtonPreviewData(
                "textSmall",
                "Text Small with icon",
                icon = Icon.Add,
                enabled = true,
                loading = false
            ),
            ButtonPreviewData("textSmall", "Text Small disabled", icon = null, enabled = false, loading = false),
            ButtonPreviewData("textSmall", "Text Small loading", icon = null, enabled = false, loading = true),

            ButtonPreviewData("tertiaryFull", "Tertiary Full", icon = null, enabled = true, loading = false),
            ButtonPreviewData(
                "tertiaryFull",
                "Tertiary Full with icon",
                icon = Icon.Add,
                enabled = true,
                loading = false
            ),
            ButtonPreviewData("tertiaryFull", "Tertiary Full disabled", icon = null, enabled = false, loading = false),
            ButtonPreviewData("tertiaryFull", "Tertiary Full loading", icon = null, enabled = false, loading = true),

            ButtonPreviewData("tertiarySmall", "Tertiary Small", icon = null, enabled = true, loading = false),
            ButtonPreviewData(
                "tertiarySmall",
                "Tertiary Small with icon",
                icon = Icon.Add,
                enabled = true,
                loading = false
            ),
            ButtonPreviewData("tertiarySmall", "Tertiary Small disabled", icon = null, enabled = false, loading = false),
            ButtonPreviewData("tertiarySmall", "Tertiary Small loading", icon = null, enabled = false, loading = true),

            ButtonPreviewData("outlinedFull", "Outlined Full", icon = null, enabled = true, loading = false),
            ButtonPreviewData(
                "outlinedFull",
                "Outlined Full with icon",
                icon = Icon.Add,
                enabled = true,
                loading = false
            ),
            ButtonPreviewData("outlinedFull", "Outlined Full disabled", icon = null, enabled = false, loading = false),
            ButtonPreviewData("outlinedFull", "Outlined Full loading", icon = null, enabled = false, loading = true),

            ButtonPreviewData("outlinedSmall", "Outlined Small", icon = null, enabled = true, loading = false),
            ButtonPreviewData(
                "outlinedSmall",
                "Outlined Small with icon",
                icon = Icon.Add,
                enabled = true,
                loading = false
            ),
            ButtonPreviewData("outlinedSmall", "Outlined Small disabled", icon = null, enabled = false, loading = false),
            ButtonPreviewData("outlinedSmall", "Outlined Small loading", icon = null, enabled = false, loading = true),

            ButtonPreviewData("secondaryNegativeFull", "SecondaryNegative Full", icon = null, enabled = true, loading = false),
            ButtonPreviewData(
                "secondaryNegativeFull",
                "SecondaryNegative Full with icon",
                icon = Icon.Add,
                enabled = true,
                loading = false
            ),
            ButtonPreviewData(
                "secondaryNegativeFull",
                "SecondaryNegative Full disabled",
                icon = null,
                enabled = false,
                loading = false
            ),
            ButtonPreviewData("secondaryNegativeFull", "SecondaryNegative Full loading", icon = null, enabled = false, loading = true),

            ButtonPreviewData("secondaryNegativeSmall", "SecondaryNegative Small", icon = null, enabled = true, loading = false),
            ButtonPreviewData(
                "secondaryNegativeSmall",
                "SecondaryNegative Small with icon",
                icon = Icon.Add,
                enabled = true,
                loading = false
            ),
            ButtonPreviewData(
                "secondaryNegativeSmall",
                "SecondaryNegative Small disabled",
                icon = null,
                enabled = false,
                loading = false
            ),
            ButtonPreviewData(
                "secondaryNegativeSmall",
                "SecondaryNegative Small loading",
                icon = null,
                enabled = false,
                loading = true
            ),

            ButtonPreviewData("tertiaryNegativeFull", "TertiaryNegative Full", icon = null, enabled = true, loading = false),
            ButtonPreviewData(
                "tertiaryNegativeFull",
                "TertiaryNegative Full with icon",
                icon = Icon.Add,
                enabled = true,
                loading = false
            ),
            ButtonPreviewData(
                "tertiaryNegativeFull",
                "TertiaryNegative Full disabled",
                icon = null,
                enabled = false,
                loading = false
            ),
            ButtonPreviewData("tertiaryNegativeFull", "TertiaryNegative Full loading", icon = null, enabled = false, loading = true),

            ButtonPreviewData("tertiaryNegativeSmall", "TertiaryNegative Small", icon = null, enabled = true, loading = false),
            ButtonPreviewData(
                "tertiaryNegativeSmall",
                "TertiaryNegative Small with icon",
                icon = Icon.Add,
                enabled = true,
                loading = false
            ),
            ButtonPreviewData(
                "tertiaryNegativeSmall",
                "TertiaryNegative Small disabled",
                icon = null,
                enabled = false,
                loading = false
            ),
            ButtonPreviewData(
                "tertiaryNegativeSmall",
                "TertiaryNegative Small loading",
                icon = null,
                enabled = false,
                loading = true
            ),

            ButtonPreviewData("textNegativeFull", "TextNegative Full", icon = null, enabled = true, loading = false),
            ButtonPreviewData(
                "textNegativeFull",
                "TextNegative Full with icon",
                icon = Icon.Add,
                enabled = true,
                loading = false
            ),
            ButtonPreviewData("textNegativeFull", "TextNegative Full disabled", icon = null, enabled = false, loading = false),
            ButtonPreviewData("textNegativeFull", "TextNegative Full loading", icon = null, enabled = false, loading = true),

            ButtonPreviewData("textNegativeSmall", "TextNegative Small", icon = null, enabled = true, loading = false),
            ButtonPreviewData(
                "textNegativeSmall",
                "TextNegative Small with icon",
                icon = Icon.Add,
                enabled = true,
                loading = false
            ),
            ButtonPreviewData("textNegativeSmall", "TextNegative Small disabled", icon = null, enabled = false, loading = false),
            ButtonPreviewData("textNegativeSmall", "TextNegative Small loading", icon = null, enabled = false, loading = true),

            ButtonPreviewData("icon", "Icon Full", icon = null, enabled = true, loading = false),
            ButtonPreviewData(
                "icon",
                "Icon Full with icon",
                icon = Icon.Add,
                enabled = true,
                loading = false
            ),
            ButtonPreviewData("icon", "Icon Full disabled", icon = null, enabled = false, loading = false),
            ButtonPreviewData("icon", "Icon Full loading", icon = null, enabled = false, loading = true),

            ButtonPreviewData("iconSmall", "Icon Small", icon = null, enabled = true, loading = false),
            ButtonPreviewData("iconSmall", "Icon Small with icon", icon = Icon.Add, enabled = true, loading = false),
            ButtonPreviewData("iconSmall", "Icon Small disabled", icon = null, enabled = false, loading = false),
            ButtonPreviewData("iconSmall", "Icon Small loading", icon = null, enabled = false, loading = true),
        )
}
