/*
 * Draws a TextField.Date set to DateFormat.MMYY, with the value "12" and a change handler that
 * discards input. Its invoke skips the group when the composer allows, and otherwise makes the
 * call between optional trace events.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsTextFieldKt2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when the parameters are unchanged
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1828982277, changed, -1,
                    "me.greenlight.ui.component.ComposableSingletons\$TextFieldKt.lambda-10.<anonymous> (TextField.kt:892)"
                )
            }
            // Only dateFormat, value and onValueChange are given, so any other Date parameters
            // must have defaults and keep them.
            Component.TextField.Date(
                dateFormat = DateFormat.MMYY,
                value = "12",
                onValueChange = ComposableSingletonsTextFieldKt2Lambda1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
