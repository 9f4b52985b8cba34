/*
 * A shared no-argument callback; calling invoke has no effect at all.
 */
package me.greenlight.fundingsources.ui.details

internal object ComposableSingletonsFundingSourceDetailsScreenKt12_4 : () -> Unit {
    override fun invoke() {
        // intentionally empty
    }
}
