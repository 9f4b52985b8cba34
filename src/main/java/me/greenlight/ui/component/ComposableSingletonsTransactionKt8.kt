/*
 * Shows a positive amount in badge form through Positive_noaa8Ok with fixed text; this is
 * lambda_4, which ComposableSingletonsTransactionKt9 puts into a Transaction slot.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2

import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Positive_noaa8Ok

internal object ComposableSingletonsTransactionKt8 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(876980492, i, -1, "me.greenlight.ui.component.ComposableSingletons\$TransactionKt.lambda-4.<anonymous> (Transaction.kt:113)")
            }
            // Element.Badge selects the element kind. After the text, the nulls, zero and false
            // fill the remaining parameters, and 54 and 62 are flags passed with the composer.
            Positive_noaa8Ok(Element.Badge, "+\$150.00", null, 0, null, false, null, composer, 54, 62)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
