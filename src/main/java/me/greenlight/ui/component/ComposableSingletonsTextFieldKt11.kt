/*
 * Draws the small search icon inside a restartable group; ComposableSingletonsTextFieldKt14 passes
 * it to its field as the leading icon.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import me.greenlight.ui.element.Icon

internal object ComposableSingletonsTextFieldKt11 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when the parameters are unchanged
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Jumps past this group's stored content, so the icon composed earlier stays in place.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    259740074, changed, -1,
                    "me.greenlight.ui.component.ComposableSingletons\$TextFieldKt.lambda-19.<anonymous> (TextField.kt:973)"
                )
            }
            Icon.Search.Sm()
            // Guarded by the same check as the start call, so each trace section opened here is
            // closed.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
