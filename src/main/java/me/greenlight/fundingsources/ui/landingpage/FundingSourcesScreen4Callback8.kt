/*
 * Receives a Plaid re-verification bottom sheet state and ignores it; invoke does nothing.
 */
package me.greenlight.fundingsources.ui.landingpage

internal object FundingSourcesScreen4Callback8 : (FundingSourcesViewModel.PlaidReVerificationBottomSheetState) -> Unit {

    override
    fun invoke(it: FundingSourcesViewModel.PlaidReVerificationBottomSheetState) {}
}
