/*
 * Draws a TextField.Basic with the label "Label", a fixed text and a placeholder, wired to a
 * change handler that does nothing. It skips the group when the composer allows, and otherwise
 * makes the call inside optional trace events.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsTextFieldKt17 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when the parameters are unchanged
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1095888307, changed, -1,
                    "me.greenlight.ui.component.ComposableSingletons\$TextFieldKt.lambda-24.<anonymous> (TextField.kt:1008)"
                )
            }
            // ComposableSingletonsTextFieldKt19 passes this same label, text and placeholder, and
            // adds an info icon.
            Component.TextField.Basic(
                value = "Filled out input",
                onValueChange = ComposableSingletonsTextFieldKt17Lambda1,
                label = "Label",
                placeholder = "Placeholder"
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
