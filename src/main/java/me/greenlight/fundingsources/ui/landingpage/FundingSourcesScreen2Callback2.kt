/*
 * Empty no-argument callback object; calling invoke does nothing at all.
 */
package me.greenlight.fundingsources.ui.landingpage

internal object FundingSourcesScreen2Callback2 : () -> Unit {

    override
    fun invoke() {}
}
