/*
 * Receives a pending funding source bottom sheet state, ignores it, and does nothing.
 */
package me.greenlight.fundingsources.ui.landingpage

internal object FundingSourcesScreen4Callback9 : (FundingSourcesViewModel.PendingFundingSourceBottomSheetState) -> Unit {

    override
    fun invoke(it: FundingSourcesViewModel.PendingFundingSourceBottomSheetState) {}
}
