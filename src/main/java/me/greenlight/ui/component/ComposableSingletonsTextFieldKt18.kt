/*
 * Draws Icon.BookmarkFilled at its Xs size; ComposableSingletonsTextFieldKt19 passes this object
 * as its info content. It skips the group when allowed, and otherwise draws between optional trace
 * events.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import me.greenlight.ui.element.Icon

internal object ComposableSingletonsTextFieldKt18 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when the parameters are unchanged
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -380112475, changed, -1,
                    "me.greenlight.ui.component.ComposableSingletons\$TextFieldKt.lambda-25.<anonymous> (TextField.kt:1027)"
                )
            }
            // contentDescription is passed as null explicitly rather than left to a default, so
            // the call names no description for this icon.
            Icon.BookmarkFilled.Xs(contentDescription = null)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
