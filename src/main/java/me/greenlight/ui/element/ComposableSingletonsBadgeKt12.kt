/*
 * Lays out six badges in one column, stacked from the top and aligned to the start edge. Each
 * badge is built by Element.Badge.byName from a type name and a label.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal val ComposableSingletonsBadgeKt12: @Composable () -> Unit = {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Element.Badge.byName(
      "neutral",
      "Neutral badge"
    )
    Element.Badge.byName(
      "positive",
      "Positive badge"
    )
    Element.Badge.byName(
      "negative",
      "Negative badge"
    )
    Element.Badge.byName(
      "warning",
      "Warning badge"
    )
    Element.Badge.byName(
      "accent",
      "Accent badge"
    )
    // Unlike the five names above, "unknown" is not one of the other named types, so this row
    // shows what byName produces for such a name.
    Element.Badge.byName(
      "unknown",
      "Unknown type badge"
    )
  }
}
