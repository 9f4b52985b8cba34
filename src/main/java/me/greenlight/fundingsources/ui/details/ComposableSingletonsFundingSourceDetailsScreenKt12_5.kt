/*
 * A shared no-argument callback object with an invoke that does nothing.
 */
package me.greenlight.fundingsources.ui.details

internal object ComposableSingletonsFundingSourceDetailsScreenKt12_5 : () -> Unit {
    override fun invoke() {
        // intentionally empty
    }
}
