package me.greenlight.ui.component

import androidx.compose.runtime.Composable

/** Expanded Accordion with no subtitle */
@Composable
public fun AccordionLambda7() {
  // Always expanded: expanded is fixed and onExpandClick ignores clicks.
  Component.Accordion(
    title = "Testing",
    expanded = true,
    onExpandClick = {},
    content = { AccordionLambda6() }
  )
}
