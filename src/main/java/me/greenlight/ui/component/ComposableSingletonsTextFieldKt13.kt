/*
 * Draws the small XCircle icon with its default tint, and is the label icon that
 * ComposableSingletonsTextFieldKt14 passes to its field. It skips when allowed, and otherwise
 * traces the draw if tracing is on.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import me.greenlight.ui.element.Icon

internal object ComposableSingletonsTextFieldKt13 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when the parameters are unchanged
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1674466325, changed, -1,
                    "me.greenlight.ui.component.ComposableSingletons\$TextFieldKt.lambda-20.<anonymous> (TextField.kt:974)"
                )
            }
            // There is no tint argument here, unlike ComposableSingletonsTextFieldKt12, so Sm's
            // default applies.
            Icon.XCircle.Sm()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
