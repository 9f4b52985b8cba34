package me.greenlight.ui.component

import androidx.compose.runtime.Composable

/** Expanded Accordion with no subtitle */
@Composable
public fun AccordionLambda7() {
  // Always expanded: isExpanded is fixed and onToggle ignores clicks.
  Component.Accordion(
    label = "Testing",
    isExpanded = true,
    onToggle = {},
    content = { AccordionLambda6() }
  )
}
