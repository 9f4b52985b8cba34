/*
 * Draws a TextField.Basic with a fixed text and a placeholder. It uses the search icon from
 * ComposableSingletonsTextFieldKt11 as the leading icon and the XCircle icon from
 * ComposableSingletonsTextFieldKt13 as the label icon. Its invoke skips the group when allowed, or
 * else makes the call between optional trace events.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsTextFieldKt14 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when the parameters are unchanged
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1758953735, changed, -1,
                    "me.greenlight.ui.component.ComposableSingletons\$TextFieldKt.lambda-21.<anonymous> (TextField.kt:968)"
                )
            }
            // Both icon arguments are shared object instances, so the same slot objects are passed
            // on every run.
            Component.TextField.Basic(
                value = "Filled out input",
                onValueChange = ComposableSingletonsTextFieldKt14Lambda1,
                placeholder = "Placeholder",
                leadingIcon = ComposableSingletonsTextFieldKt11,
                labelIcon = ComposableSingletonsTextFieldKt13
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
