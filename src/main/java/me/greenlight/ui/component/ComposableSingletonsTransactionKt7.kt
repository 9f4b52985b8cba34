/*
 * Draws a Surface_wzJgdtg filled with the theme's primary surface color and puts lambda_2's
 * transaction entry inside it; this object is the body of lambda_3.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2

import me.greenlight.ui.element.Surface_wzJgdtg
import me.greenlight.ui.token.GLUiTheme

internal object ComposableSingletonsTransactionKt7 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1603645447, i, -1, "me.greenlight.ui.component.ComposableSingletons\$TransactionKt.lambda-3.<anonymous> (Transaction.kt:89)")
            }
            // Only the color and the content lambda are supplied. The nulls, zeros and false fill
            // the remaining parameters, and the three trailing integers are flags passed along
            // with the composer.
            Surface_wzJgdtg(
                GLUiTheme.getColors(composer, 6).getPrimarySurface_0d7_KjU(),
                null,
                false,
                null,
                0L,
                0L,
                null,
                0.0f,
                null,
                null,
                ComposableSingletonsTransactionKt.lambda_2,
                composer,
                0,
                6,
                1022
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // This path skips the surface and its content together.
            composer.skipToGroupEnd()
        }
    }
}
