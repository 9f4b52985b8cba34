package me.greenlight.ui.component

import androidx.compose.runtime.Composable

/** Expanded Accordion with a subtitle */
@Composable
public fun AccordionLambda11() {
  // Fixed open: onToggle ignores clicks, so it never collapses.
  Component.Accordion(
    label = "Testing",
    isExpanded = true,
    subHeading = "Testing Subs",
    onToggle = {},
    content = { AccordionLambda10() }
  )
}
