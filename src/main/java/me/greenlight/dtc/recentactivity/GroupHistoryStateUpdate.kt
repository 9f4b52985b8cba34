/*
 * Applies a fetched history result to the view state. Loading stops, and the history list is
 * replaced with the view model's pending and posted grouping of the fetched items.
 */
package me.greenlight.dtc.recentactivity

internal class GroupHistoryStateUpdate(
    private val viewModel: RecentActivityViewModel,
    private val fetched: HistoryFetched
) : (RecentActivityViewState) -> RecentActivityViewState {
    override fun invoke(updateState: RecentActivityViewState): RecentActivityViewState {
        return updateState.copy(
            isLoading = false,
            historyItems = viewModel.groupHistoryByTransactionType(fetched.list)
        )
    }
}
