package me.greenlight.dashboard.ui

/**
 * Empty click handler used by a composable lambda in EloCard.kt.
 */
internal object `ComposableSingletons$EloCardKt$1$1` : () -> Unit {
    /**
     * Does nothing, so one shared instance serves every empty click handler.
     */
    override fun invoke() {
        // no-op
    }
}
