/*
 * Renders the sample Transaction entry with no status text and lambda_1 in its slot; this is
 * lambda_2, which ComposableSingletonsTransactionKt7 places inside a surface.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2

internal object ComposableSingletonsTransactionKt6 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(732561820, i, -1, "me.greenlight.ui.component.ComposableSingletons\$TransactionKt.lambda-2.<anonymous> (Transaction.kt:90)")
            }
            // Passing null as the fourth argument, where lambda_13 passes a status word, gives the
            // entry without a status. The text and date are fixed.
            Transaction.invoke(
                "From Truist •••• 0987",
                "To Parent’s Wallet",
                "04/05/2023",
                null,
                ComposableSingletonsTransactionKt.lambda_1,
                null,
                composer,
                1600950,
                32
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when the low flag bits of i equal 2 and the composer is skipping, so
            // the earlier output is kept as it was.
            composer.skipToGroupEnd()
        }
    }
}
