/*
 * Passed as onNavigationBackClick; invoke ignores its Boolean and does nothing.
 */
package me.greenlight.fundingsources.ui.details

internal object FundingSourceDetailsLambda2Callback1 : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}
