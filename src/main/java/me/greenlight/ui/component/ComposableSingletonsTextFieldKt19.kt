/*
 * Draws a TextField.Basic with the label "Label", a fixed text, a placeholder, and the bookmark
 * icon from ComposableSingletonsTextFieldKt18 in its info slot. Its invoke skips the group when
 * the composer allows, and otherwise makes the call between optional trace events.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsTextFieldKt19 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when the parameters are unchanged
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -344870362, changed, -1,
                    "me.greenlight.ui.component.ComposableSingletons\$TextFieldKt.lambda-26.<anonymous> (TextField.kt:1021)"
                )
            }
            // info receives the ComposableSingletonsTextFieldKt18 object itself, so Basic decides
            // when and where the icon composes.
            Component.TextField.Basic(
                value = "Filled out input",
                onValueChange = ComposableSingletonsTextFieldKt19Lambda1,
                label = "Label",
                info = ComposableSingletonsTextFieldKt18,
                placeholder = "Placeholder"
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
