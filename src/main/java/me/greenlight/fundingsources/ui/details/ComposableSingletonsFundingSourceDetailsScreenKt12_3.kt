/*
 * A shared no-argument callback object that does nothing when invoked.
 */
package me.greenlight.fundingsources.ui.details

internal object ComposableSingletonsFundingSourceDetailsScreenKt12_3 : () -> Unit {
    override fun invoke() {
        // intentionally empty
    }
}
