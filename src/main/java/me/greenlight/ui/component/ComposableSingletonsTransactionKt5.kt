/*
 * Renders one sample Transaction entry with a declined status and lambda_12 in its slot; this
 * object is the body of lambda_13.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2

internal object ComposableSingletonsTransactionKt5 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The body runs unless the low flag bits of i equal 2 and the composer reports it is
        // skipping. In that case skipToGroupEnd keeps what the last composition produced.
        if ((i and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(2071120167, i, -1, "me.greenlight.ui.component.ComposableSingletons\$TransactionKt.lambda-13.<anonymous> (Transaction.kt:169)")
            }
            Transaction.invoke(
                "From Truist •••• 0987",
                "To Parent’s Wallet",
                "04/05/2023",
                "Declined",
                ComposableSingletonsTransactionKt.lambda_12,
                null,
                composer,
                1600950,
                32
            );
            // Tracing is ended only when it is reported as running, which pairs with the start
            // above.
            if (isTraceInProgress()) {
                traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd()
    }
}
