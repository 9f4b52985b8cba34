/*
 * Callback taking a String that ignores its argument and does nothing.
 */
package me.greenlight.fundingsources.ui.landingpage

internal object FundingSourcesScreen2Callback7 : (String) -> Unit {

    override
    fun invoke(it: String) {}
}
