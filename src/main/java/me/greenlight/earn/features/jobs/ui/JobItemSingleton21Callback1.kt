package me.greenlight.earn.features.jobs.ui

/**
 * Implements (Boolean) -> Unit by ignoring the flag and doing nothing.
 */
internal object JobItemSingleton21Callback1 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
