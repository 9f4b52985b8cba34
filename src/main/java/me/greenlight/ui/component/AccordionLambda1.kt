/*
 * Shows one Component.Accordion.Simple with a fixed heading, subheading and body text; its button
 * callback does nothing.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

/** Simple accordion with a subtitle and no divider */
@Composable
public fun AccordionLambda1() {
    // Each $ here comes before a digit, so Kotlin keeps it as literal text and does not start a
    // template.
    Component.Accordion.Simple(
      heading = "Testing",
      content = "If you refer 5 friends, you can earn up to $600. " +
          "Each subsequent friend referred will earn you a higher reward. " +
          "For the first friend referred, you earn $30, and for the 5th " +
          "friend, $300!",
      subHeading = "Testing Subs",
      onButtonClick = {},
      hasDivider = false
    )
}
