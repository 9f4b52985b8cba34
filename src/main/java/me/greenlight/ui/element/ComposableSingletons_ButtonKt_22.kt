/*
 * Builds the sample content for a button preview: one composable lambda, run with a ColumnScope
 * receiver, calls Element.Button.ByName twenty-one times, each with a lowercase key, a capitalized
 * label, the InfoCircle icon and a click handler that does nothing.
 * ComposableSingletons_ButtonKt_24 passes this lambda as the light content of
 * ColorPreviewTable.Horizontal, so the buttons here are what that table shows.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Kept internal rather than private because ComposableSingletons_ButtonKt_24, a private object in
 * another file, reads lambda_1, and a private top-level object would not be visible there.
 */
@Suppress("ClassName", "UnusedReceiverParameter")
internal object ComposableSingletons_ButtonKt_22 {
  /**
   * Held in a val of a singleton object, so every reader gets the same lambda instance. The calls
   * below run in source order, so reordering them reorders the samples.
   */
  val lambda_1: @Composable (ColumnScope.() -> Unit) = @Composable {
    // Each empty onClick means tapping a sample triggers no action.
    Element.Button.ByName(
      "primaryFull",
      "PrimaryFull",
      icon = Icon.InfoCircle,
      onClick = {
      },
    )
    Element.Button.ByName(
      "primarySmall",
      "PrimarySmall",
      icon = Icon.InfoCircle,
      onClick = {
      },
    )
    Element.Button.ByName(
      "secondaryFull",
      "SecondaryFull",
      icon = Icon.InfoCircle,
      onClick = {
      },
    )
    Element.Button.ByName(
      "secondarySmall",
      "SecondarySmall",
      icon = Icon.InfoCircle,
      onClick = {
      },
    )
    Element.Button.ByName(
      "textFull",
      "TextFull",
      icon = Icon.InfoCircle,
      onClick = {
      },
    )
    // Repeats the textFull key but sets IconPlacement.Trailing, so this style appears both without
    // an explicit placement and with the trailing one.
    Element.Button.ByName(
      "textFull",
      "TextFull",
      icon = Icon.InfoCircle,
      iconPlacement = IconPlacement.Trailing,
      onClick = {
      },
    )
    Element.Button.ByName(
      "textSmall",
      "TextSmall",
      icon = Icon.InfoCircle,
      onClick = {
      },
    )
    // The same pairing for textSmall: the earlier call omits iconPlacement, and this one sets
    // Trailing.
    Element.Button.ByName(
      "textSmall",
      "TextSmall",
      icon = Icon.InfoCircle,
      iconPlacement = IconPlacement.Trailing,
      onClick = {
      },
    )
    Element.Button.ByName(
      "tertiaryFull",
      "TertiaryFull",
      icon = Icon.InfoCircle,
      onClick = {
      },
    )
    Element.Button.ByName(
      "tertiarySmall",
      "TertiarySmall",
      icon = Icon.InfoCircle,
      onClick = {
      },
    )
    Element.Button.ByName(
      "outlinedFull",
      "OutlinedFull",
      icon = Icon.InfoCircle,
      onClick = {
      },
    )
    Element.Button.ByName(
      "outlinedSmall",
      "OutlinedSmall",
      icon = Icon.InfoCircle,
      onClick = {
      },
    )
    Element.Button.ByName(
      "secondaryNegativeFull",
      "SecondaryNegativeFull",
      icon = Icon.InfoCircle,
      onClick = {
      },
    )
    Element.Button.ByName(
      "secondaryNegativeSmall",
      "SecondaryNegativeSmall",
      icon = Icon.InfoCircle,
      onClick = {
      },
    )
    Element.Button.ByName(
      "tertiaryNegativeFull",
      "TertiaryNegativeFull",
      icon = Icon.InfoCircle,
      onClick = {
      },
    )
    Element.Button.ByName(
      "tertiaryNegativeSmall",
      "TertiaryNegativeSmall",
      icon = Icon.InfoCircle,
      onClick = {
      },
    )
    Element.Button.ByName(
      "textNegativeFull",
      "TextNegativeFull",
      icon = Icon.InfoCircle,
      onClick = {
      },
    )
    Element.Button.ByName(
      "textNegativeSmall",
      "TextNegativeSmall",
      icon = Icon.InfoCircle,
      onClick = {
      },
    )
    Element.Button.ByName(
      "icon",
      "Icon",
      icon = Icon.InfoCircle,
      onClick = {
      },
    )
    Element.Button.ByName(
      "iconSmall",
      "IconSmall",
      icon = Icon.InfoCircle,
      onClick = {
      },
    )
    // Its key "unknown" matches none of the style keys used above.
    Element.Button.ByName(
      "unknown",
      "UnknownName",
      icon = Icon.InfoCircle,
      onClick = {
      },
    )
  }
}
