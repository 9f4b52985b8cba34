/*
 * Holds one composable lambda that renders DoubleAvatar with a sample avatar URL, a first and last
 * name, an amount label and null as the fifth argument. composableLambdaInstance builds it once
 * and it is then reused. On each call it skips if the change bits report no change and the
 * composer can skip. Otherwise it wraps the DoubleAvatar call in trace start and end calls when
 * tracing is on.
 */
package me.greenlight.movemoney.v3.requestreview.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Preview content for DoubleAvatar, created once and reused.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$DoubleAvatar_uiKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1474667533,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(
                    composer: Composer,
                    changed: Int
                ) {
                    if (changed and 0xb == 0x2 && composer.skipping)
                        composer.skipToGroupEnd()
                    else {
                        if (isTraceInProgress())
                            traceEventStart(
                                1474667533,
                                changed,
                                -1,
                                "me.greenlight.movemoney.v3.requestreview.ui.ComposableSingletons\$DoubleAvatar_uiKt.lambda-1.<anonymous> (DoubleAvatar.ui.kt:65)"
                            )
                        // A dollar sign followed by a digit is not a Kotlin template, so "$20" is
                        // the literal text. Null fills the fifth parameter, and the last two
                        // integers are passed through unchanged.
                        DoubleAvatar(
                            "https://example.com/avatar.jpg",
                            "John",
                            "Doe",
                            "$20",
                            null,
                            composer,
                            3510,
                            16
                        )
                        if (isTraceInProgress())
                            traceEventEnd()
                    }
                }
            }
        ) as Function2<Composer, Int, Unit>
}
