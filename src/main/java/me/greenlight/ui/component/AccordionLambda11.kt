package me.greenlight.ui.component

import androidx.compose.runtime.Composable

/** Expanded Accordion with a subtitle */
@Composable
public fun AccordionLambda11() {
  // Fixed open: onExpandClick ignores clicks, so it never collapses.
  Component.Accordion(
    title = "Testing",
    expanded = true,
    subtitle = "Testing Subs",
    onExpandClick = {},
    content = { AccordionLambda10() }
  )
}
