/*
 * Another shared Boolean callback whose invoke ignores the value given.
 */
package me.greenlight.fundingsources.ui.details

internal object ComposableSingletonsFundingSourceDetailsScreenKt12_2 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // intentionally empty
    }
}
