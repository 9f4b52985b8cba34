/*
 * Passed as onRemovedFundingSource; invoke ignores its Boolean and does nothing.
 */
package me.greenlight.fundingsources.ui.details

internal object FundingSourceDetailsLambda12Callback2 : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}
