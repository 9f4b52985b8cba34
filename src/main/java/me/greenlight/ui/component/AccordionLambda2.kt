/*
 * Emits the fixed referral paragraph in Body2 style; AccordionLambda3 hands this composable to its
 * accordion as content.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element

/** Body2 content lambda */
@Composable
public fun AccordionLambda2() {
    // The text is joined from four literals, and each $ before a digit stays literal.
    Element.Text.Body2(
      text = "If you refer 5 friends, you can earn up to $600. " +
          "Each subsequent friend referred will earn you a higher reward. " +
          "For the first friend referred, you earn $30, and for the 5th " +
          "friend, $300!"
    )
}
