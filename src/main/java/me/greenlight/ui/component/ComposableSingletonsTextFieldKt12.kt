/*
 * Draws the small XCircle icon tinted with the theme's primary color. It skips when the composer
 * allows it, and otherwise records an optional trace section around the draw.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

internal object ComposableSingletonsTextFieldKt12 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when the parameters are unchanged
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The changed flags are passed on to the trace event.
                traceEventStart(
                    1868717493, changed, -1,
                    "me.greenlight.ui.component.ComposableSingletons\$TextFieldKt.lambda-2.<anonymous> (TextField.kt:265)"
                )
            }
            // GLUiTheme.colors.primary is read each time this body runs rather than held in the
            // object.
            Icon.XCircle.Sm(tint = GLUiTheme.colors.primary)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
