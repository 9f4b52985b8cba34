/*
 * Holds one composable lambda used as lazy-list item content for the parent card-management
 * screen, created once through composableLambdaInstance under a fixed key. It skips when the
 * change flags and composer allow it; otherwise it wraps a single call in optional trace start and
 * end.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Xl

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsParentCardManagementScreenKt {

    internal val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -831936926, false,
        { _: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd()
            else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -831936926,
                        changed,
                        -1,
                        "me.greenlight.debit.ui.cardmanagement.ComposableSingletons\$ParentCardManagementScreenKt.lambda-1.<anonymous> (ParentCardManagementScreen.kt:120)"
                    )
                }
                // Passes Element.Space.Vertical, using its `$stable` value as the change flags for
                // this call instead of a literal.
                Xl(Element.Space.Vertical, composer, Element.Space.Vertical.`$stable`)
                if (isTraceInProgress()) traceEventEnd()
            }
        },
    ) as Function3<LazyItemScope, Composer, Int, Unit>
}
