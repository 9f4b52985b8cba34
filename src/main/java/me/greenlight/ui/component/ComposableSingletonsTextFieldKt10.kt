/*
 * Draws a TextField.Basic holding a fixed text, a placeholder and the
 * ComposableSingletonsTextFieldKt9 singleton as its label icon. Its single invoke either skips the
 * whole group or makes the call inside an optional trace section.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsTextFieldKt10 : Function2<Composer, Int, Unit> {
    /**
     * Example: changed = 6 masks with 0xb to 2, which allows a skip; changed = 3 masks to 3, so
     * the field is drawn.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when the parameters are unchanged
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    90445517, changed, -1,
                    "me.greenlight.ui.component.ComposableSingletons\$TextFieldKt.lambda-18.<anonymous> (TextField.kt:955)"
                )
            }
            Component.TextField.Basic(
                value = "Filled out input",
                onValueChange = ComposableSingletonsTextFieldKt10Lambda1,
                placeholder = "Placeholder",
                labelIcon = ComposableSingletonsTextFieldKt9
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
