/*
 * Holds one composable lambda that renders Prompt with fixed notification opt-in text and a click
 * handler that does nothing.
 */
package me.greenlight.learn.ui.view.flyup

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$PromptKt` {
    var lambda_1: @Composable () -> Unit = {
        Prompt(
            "Stay in the loop",
            "Learn about new quests and rewards when you turn on push notifications",
            "Turn on notifications",
        ) {}
    }
}
