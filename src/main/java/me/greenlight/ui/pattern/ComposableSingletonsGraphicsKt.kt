/*
 * Holds two fixed composable lambdas that each draw a sample "Essentials" progress graphic,
 * passing 65 and 150 as the progress values that match the "$65 spent of $150" caption.
 */
package me.greenlight.ui.pattern

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsGraphicsKt {
    /**
     * Horizontal variant, given a modifier that stretches it to the full available width.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Pattern.Graphics.HorizontalNamedProgress(
            "Essentials",
            "$65 spent of $150",
            65.0f,
            150.0f,
            Modifier.fillMaxWidth()
        )
    }

    /**
     * Circular variant, which also takes a "10%" text and is given no modifier.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Pattern.Graphics.CircularNamedProgress(
            "Essentials",
            "$65 spent of $150",
            "10%",
            65.0f,
            150.0f
        )
    }
}
