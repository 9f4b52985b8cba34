/*
 * Draws a read-only TextField.Basic with a fixed text and a placeholder, using a no-op change
 * handler. It skips the group when the composer permits, and otherwise makes the call with
 * optional trace events around it.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsTextFieldKt15 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when the parameters are unchanged
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1252686433, changed, -1,
                    "me.greenlight.ui.component.ComposableSingletons\$TextFieldKt.lambda-22.<anonymous> (TextField.kt:982)"
                )
            }
            // Same text and placeholder as ComposableSingletonsTextFieldKt16, with readOnly = true
            // in place of an error message.
            Component.TextField.Basic(
                value = "Filled out input",
                onValueChange = ComposableSingletonsTextFieldKt15Lambda1,
                placeholder = "Placeholder",
                readOnly = true
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
