/*
 * Passed as onPrivateTogglePress; its no-argument invoke does nothing at all.
 */
package me.greenlight.fundingsources.ui.details

internal object FundingSourceDetailsLambda12Callback5 : () -> Unit {
    override fun invoke() {
    }
}
