/*
 * Repeats the six-badge column of ComposableSingletonsBadgeKt12 with the same names and labels,
 * but passes Icon.CheckCircle to every byName call. Each row differs from its plain counterpart
 * only by that icon argument.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal val ComposableSingletonsBadgeKt14: @Composable () -> Unit = {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Element.Badge.byName(
      "neutral",
      "Neutral badge",
      icon = Icon.CheckCircle
    )
    Element.Badge.byName(
      "positive",
      "Positive badge",
      icon = Icon.CheckCircle
    )
    Element.Badge.byName(
      "negative",
      "Negative badge",
      icon = Icon.CheckCircle
    )
    Element.Badge.byName(
      "warning",
      "Warning badge",
      icon = Icon.CheckCircle
    )
    Element.Badge.byName(
      "accent",
      "Accent badge",
      icon = Icon.CheckCircle
    )
    // The "unknown" name also gets the icon, so the plain column and the icon column both include
    // that name.
    Element.Badge.byName(
      "unknown",
      "Unknown type badge",
      icon = Icon.CheckCircle
    )
  }
}
