/*
 * Reducer that turns loading on and shows the list selection view, which FundingHistoryStart
 * hides.
 */
package me.greenlight.dtc.recentactivity

internal object PreSelectedHistoryReset : (RecentActivityViewState) -> RecentActivityViewState {
    override fun invoke(state: RecentActivityViewState) = state.copy(
        isLoading = true,
        showListSelectionView = true
    )
}
