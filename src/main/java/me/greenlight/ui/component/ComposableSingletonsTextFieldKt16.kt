/*
 * Draws a TextField.Basic with a fixed text, a placeholder and the error argument set to "Error
 * reason", wired to a no-op change handler. The invoke skips the group when allowed, and otherwise
 * runs the call between optional trace events.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsTextFieldKt16 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when the parameters are unchanged
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    746764276, changed, -1,
                    "me.greenlight.ui.component.ComposableSingletons\$TextFieldKt.lambda-23.<anonymous> (TextField.kt:995)"
                )
            }
            // error is a String here, passed alongside the same text and placeholder used by
            // ComposableSingletonsTextFieldKt15.
            Component.TextField.Basic(
                value = "Filled out input",
                onValueChange = ComposableSingletonsTextFieldKt16Lambda1,
                placeholder = "Placeholder",
                error = "Error reason"
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
