/*
 * Holds four composable lambdas that each render ChildNotePicture with a plain Modifier, a fixed
 * note string and a fixed image URL, covering different mixes of note and URL. Each property is a
 * Function2 taking the Composer and the change bits. composableLambdaInstance builds it once, when
 * the object is initialised, and the same instance is reused on every later composition. Every
 * body follows the same order: skip if nothing changed, otherwise open a trace event if tracing is
 * running, call ChildNotePicture, then close the trace event. The cast at the end of each property
 * is unchecked, which is what the object-level suppression covers.
 */
package me.greenlight.movemoney.v3.requestreview.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

// Preview content for ChildNotePicture, created once and reused.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ChildPictureNote_uiKt` {
    /**
     * A non-empty note paired with an empty image URL, so the picture input is missing while the
     * text is present.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1953894641,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(
                    composer: Composer,
                    changed: Int
                ) {
                    // The masked change bits equal 0x2 when the caller reports no changed inputs.
                    // If the composer also allows skipping, the body is not run and the composer
                    // jumps to the end of this group, so the output from the previous composition
                    // is kept.
                    if (changed and 0xb == 0x2 && composer.skipping)
                        composer.skipToGroupEnd()
                    else {
                        // The integer passed here is the same key given to
                        // composableLambdaInstance, so trace events line up with this group.
                        // Tracing is checked again before the end call rather than remembered.
                        if (isTraceInProgress())
                            traceEventStart(
                                1953894641,
                                changed,
                                -1,
                                "me.greenlight.movemoney.v3.requestreview.ui.ComposableSingletons\$ChildPictureNote_uiKt.lambda-1.<anonymous> (ChildPictureNote.ui.kt:56)"
                            )
                        // The Modifier companion adds no layout changes. The two trailing integers
                        // go to ChildNotePicture unchanged and are identical in all four lambdas.
                        // Only the note and the URL differ between them.
                        ChildNotePicture(
                            Modifier,
                            "Need new shoes 👟",
                            "",
                            composer,
                            438,
                            0
                        )
                        if (isTraceInProgress())
                            traceEventEnd()
                    }
                }
            }
        ) as Function2<Composer, Int, Unit>

    /**
     * The note is a single space rather than an empty string, paired with a real URL, which is the
     * reverse of lambda_1's mix.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1805193119,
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
                                1805193119,
                                changed,
                                -1,
                                "me.greenlight.movemoney.v3.requestreview.ui.ComposableSingletons\$ChildPictureNote_uiKt.lambda-2.<anonymous> (ChildPictureNote.ui.kt:68)"
                            )
                        ChildNotePicture(
                            Modifier,
                            " ",
                            "https://someurl.com",
                            composer,
                            438,
                            0
                        )
                        if (isTraceInProgress())
                            traceEventEnd()
                    }
                }
            }
        ) as Function2<Composer, Int, Unit>

    /**
     * Both inputs are filled: a short note with emoji and a URL.
     */
    internal var lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1959885747,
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
                                -1959885747,
                                changed,
                                -1,
                                "me.greenlight.movemoney.v3.requestreview.ui.ComposableSingletons\$ChildPictureNote_uiKt.lambda-3.<anonymous> (ChildPictureNote.ui.kt:80)"
                            )
                        ChildNotePicture(
                            Modifier,
                            "Need new shoes 👟",
                            "https://someurl.com",
                            composer,
                            438,
                            0
                        )
                        if (isTraceInProgress())
                            traceEventEnd()
                    }
                }
            }
        ) as Function2<Composer, Int, Unit>

    /**
     * A long, multi-sentence note with emoji and a hashtag, paired with a URL, giving
     * ChildNotePicture a lengthy text input.
     */
    internal var lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1830129743,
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
                                -1830129743,
                                changed,
                                -1,
                                "me.greenlight.movemoney.v3.requestreview.ui.ComposableSingletons\$ChildPictureNote_uiKt.lambda-4.<anonymous> (ChildPictureNote.ui.kt:92)"
                            )
                        // Each \$ is an escaped dollar sign, so the note holds three literal
                        // dollar signs instead of starting a string template.
                        ChildNotePicture(
                            Modifier,
                            "Hey mom, I got some bad news: The Zoom Wagon is running on empty 🚗💨 Need gas \$\$\$ ASAP. Thank you for saving the day yet again! You’re the best 🙏 #GasEmergency",
                            "https://someurl.com",
                            composer,
                            438,
                            0
                        )
                        if (isTraceInProgress())
                            traceEventEnd()
                    }
                }
            }
        ) as Function2<Composer, Int, Unit>
}
