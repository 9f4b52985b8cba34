package me.greenlight.earn.features.jobs.ui

/**
 * Implements () -> Unit with an empty body, so invoking it does nothing.
 */
internal object JobItemSingleton18Callback2 : () -> Unit {
    override fun invoke() {
    }
}
