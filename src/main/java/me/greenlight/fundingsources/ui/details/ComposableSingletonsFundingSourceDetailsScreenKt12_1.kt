/*
 * A shared Boolean callback that ignores its argument and does nothing.
 */
package me.greenlight.fundingsources.ui.details

internal object ComposableSingletonsFundingSourceDetailsScreenKt12_1 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // intentionally empty
    }
}
