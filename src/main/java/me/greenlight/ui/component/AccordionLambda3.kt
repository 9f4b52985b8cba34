/*
 * Keeps an expanded flag in remembered Compose state and passes it to Component.Accordion, whose
 * click callback flips the flag so the next recomposition gets the new value.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** Accordion that toggles its expanded state when clicked */
@Composable
public fun AccordionLambda3() {
    // remember keeps the flag across recompositions, and it starts false, so the first frame
    // passes expanded = false.
    var expanded by remember { mutableStateOf(false) }
    // Writing expanded in the lambda is what triggers recomposition with the toggled value.
    Component.Accordion(
      title = "Testing",
      expanded = expanded,
      subtitle = "Testing Subs",
      onExpandClick = { expanded = !expanded },
      content = { AccordionLambda2() }
    )
}
