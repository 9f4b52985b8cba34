/*
 * Renders the sample Transaction entry with no status text and lambda_4's positive badge in its
 * slot; this object is the body of lambda_5.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2

internal object ComposableSingletonsTransactionKt9 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(2045078421, i, -1, "me.greenlight.ui.component.ComposableSingletons\$TransactionKt.lambda-5.<anonymous> (Transaction.kt:107)")
            }
            // The arguments match ComposableSingletonsTransactionKt6 except for the slot lambda,
            // so these two entries differ only in what the slot shows.
            Transaction.invoke(
                "From Truist •••• 0987",
                "To Parent’s Wallet",
                "04/05/2023",
                null,
                ComposableSingletonsTransactionKt.lambda_4,
                null,
                composer,
                1600950,
                32
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
