/*
 * Holds two fixed composable lambdas that render FlyUpContent with the same title, description and
 * button text and no-op click handlers; the first passes 2 of 10 with both flags true, the second
 * 0 of 0 with both flags false.
 */
package me.greenlight.learn.ui.segment.flyup

import androidx.compose.runtime.Composable

/**
 * Each lambda is a val created once with the object, so every caller shares one instance; the
 * braces in "{quest name}" are plain text, not interpolation.
 */
internal object `ComposableSingletons$QuestInfoFlyUpKt` {

    // Fly-up content for a quest in progress
    internal val lambda_1: @Composable () -> Unit = {
        FlyUpContent(
            "",
            "",
            "Continue the {quest name}",
            "Earn at least 1 star on the 10 super saver challenges to get a donut",
            2,
            10,
            "Play",
            true,
            true,
            {},
            {}
        )
    }

    // Fly-up content for a quest that has not been started
    internal val lambda_2: @Composable () -> Unit = {
        FlyUpContent(
            "",
            "",
            "Continue the {quest name}",
            "Earn at least 1 star on the 10 super saver challenges to get a donut",
            0,
            0,
            "Play",
            false,
            false,
            {},
            {}
        )
    }
}
