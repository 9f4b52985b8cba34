/*
 * Reducer for the start of a funding history load: it turns loading on and hides the list
 * selection view.
 */
package me.greenlight.dtc.recentactivity

internal object FundingHistoryStart : (RecentActivityViewState) -> RecentActivityViewState {
    override fun invoke(state: RecentActivityViewState) =
        state.copy(isLoading = true, showListSelectionView = false)
}
