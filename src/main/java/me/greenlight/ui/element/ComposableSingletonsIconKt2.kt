/*
 * Draws the small Calendar icon in a scope where LocalContentColor is Yellow.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

/**
 * Extracted composable lambdas from Icon.kt.
 */
@Composable
internal fun ComposableSingletonsIconKt2() {
    CompositionLocalProvider(
        LocalContentColor provides Color.Yellow,
    ) {
        // Reads of LocalContentColor in here see Yellow.
        ComposableSingletonsIconKt1()
    }
}
