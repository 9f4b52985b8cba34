package me.greenlight.learn.glui

import androidx.compose.runtime.Composable

// Shared composable lambda instance: a title with a no-op click handler.
object `ComposableSingletons$TitleKt` {
    /**
     * Fixed text with a click handler that does nothing, shared as one instance.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Title("Title", onClick = {})
    }
}
