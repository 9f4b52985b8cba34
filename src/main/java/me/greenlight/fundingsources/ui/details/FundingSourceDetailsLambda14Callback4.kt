/*
 * Passed as onUniversalTogglePress; its no-argument invoke does nothing at all.
 */
package me.greenlight.fundingsources.ui.details

internal object FundingSourceDetailsLambda14Callback4 : () -> Unit {
    override fun invoke() {
    }
}
