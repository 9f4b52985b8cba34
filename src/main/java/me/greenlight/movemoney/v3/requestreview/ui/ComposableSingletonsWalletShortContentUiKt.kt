/*
 * Holds one composable lambda that renders WalletShortContent with sample content. That content is
 * a heading and subtitle, three funding items, the id string "1" matching the first item, a
 * transfer button, a cancel button, a false flag and two callbacks. composableLambdaInstance
 * builds it once and reuses it. On each call the body skips if nothing changed and the composer
 * can skip. Otherwise it builds a modifier and passes it along with the sample data. Both
 * callbacks have empty bodies, so choosing an item or pressing a button changes nothing.
 */
package me.greenlight.movemoney.v3.requestreview.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.v3.requestreview.RequestReviewDTO

// Preview content for WalletShortContent, created once and reused.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$WalletShortContent_uiKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1526092901,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(
                    composer: Composer,
                    changed: Int
                ) {
                    // A masked value of 0x2 means no inputs changed, and together with
                    // composer.skipping it lets the whole body be bypassed, keeping the earlier
                    // output.
                    if (changed and 0xb == 0x2 && composer.skipping)
                        composer.skipToGroupEnd()
                    else {
                        if (isTraceInProgress())
                            traceEventStart(
                                -1526092901,
                                changed,
                                -1,
                                "me.greenlight.movemoney.v3.requestreview.ui.ComposableSingletons\$WalletShortContent_uiKt.lambda-1.<anonymous> (WalletShortContent.ui.kt:153)"
                            )
                        // fillMaxSize comes before padding, so the content takes all available
                        // space and the 16 dp inset is applied inside that area rather than around
                        // it.
                        val modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp)
                        // As in "Your wallet is short $20" and "Transfer $20", a dollar sign
                        // before a digit stays literal text. Each item carries an id, a map whose
                        // "id" entry equals that id, an icon name, a title, a masked number ending
                        // 1234 and null. The ids "1" to "3" are distinct, and the following "1"
                        // matches the first item. persistentListOf supplies an immutable list. The
                        // first CtaButton pairs with WalletFundingTransfer and the second with
                        // WalletFundingCancel. Both callbacks ignore their String and CtaButton
                        // arguments.
                        WalletShortContent(
                            "Your wallet is short $20",
                            "Choose a source to cover the difference.",
                            persistentListOf(
                                    RequestReviewDTO.Submit.Response.WalletShortChallenge.Item(
                                        "1",
                                        mapOf("id" to "1"),
                                        ImageDTO.Icon("ic_bank"),
                                        "SunTrust checking",
                                        "**** 1234",
                                        null
                                    ),
                                    RequestReviewDTO.Submit.Response.WalletShortChallenge.Item(
                                        "2",
                                        mapOf("id" to "2"),
                                        ImageDTO.Icon("ic_card"),
                                        "Visa",
                                        "**** 1234",
                                        null
                                    ),
                                    RequestReviewDTO.Submit.Response.WalletShortChallenge.Item(
                                        "3",
                                        mapOf("id" to "3"),
                                        ImageDTO.Icon("ic_card"),
                                        "Mastercard",
                                        "**** 1234",
                                        null
                                    )
                                ),
                            "1",
                            RequestReviewDTO.CtaButton(
                                    "Transfer $20",
                                    RequestReviewDTO.Action.WalletFundingTransfer
                                ),
                            RequestReviewDTO.CtaButton(
                                    "Cancel",
                                    RequestReviewDTO.Action.WalletFundingCancel
                                ),
                            false,
                            { _: String -> },
                            { _: RequestReviewDTO.CtaButton -> },
                            modifier,
                            composer,
                            920129078,
                            0
                        )
                        // Closes the trace event opened before the content, but only if tracing is
                        // still in progress at this point.
                        if (isTraceInProgress())
                            traceEventEnd()
                    }
                }
            }
        ) as Function2<Composer, Int, Unit>
}
