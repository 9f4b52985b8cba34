/*
 * Passed as onUpdateFundingSource; its no-argument invoke does nothing at all.
 */
package me.greenlight.fundingsources.ui.details

internal object FundingSourceDetailsLambda12Callback3 : () -> Unit {
    override fun invoke() {
    }
}
