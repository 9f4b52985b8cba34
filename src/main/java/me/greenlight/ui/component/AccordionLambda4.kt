/*
 * Shows a Component.Accordion.Simple with a fixed heading and text and a no-op button callback.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

/** Simple variant */
@Composable
public fun AccordionLambda4() {
  // subHeading is left out, so whatever default Simple declares applies.
  Component.Accordion.Simple(
    heading = "Testing",
    content = "If you refer 5 friends, you can earn up to $600. " +
        "Each subsequent friend referred will earn you a higher reward. " +
        "For the first friend referred, you earn $30, and for the 5th " +
        "friend, $300!",
    onButtonClick = {},
    hasDivider = false
  )
}
