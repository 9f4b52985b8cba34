package me.greenlight.ui.bottomsheet

import androidx.compose.runtime.Composable

/**
 * Composable lambdas that render [BottomSheetContent] with different argument values.
 */
internal object ComposableSingletons {
    /**
     * Held in an object, so each lambda is created once and reused.
     */
    val lambda1: @Composable () -> Unit = {
        BottomSheetContent(counterRange = 6)
    }
    val lambda2: @Composable () -> Unit = {
        BottomSheetContent(counterRange = 50)
    }
}
