/*
 * Returns a copy of the view state with loading turned off and the history list emptied.
 */
package me.greenlight.dtc.recentactivity

internal object ClearHistoryStateUpdate : (RecentActivityViewState) -> RecentActivityViewState {
    override fun invoke(updateState: RecentActivityViewState): RecentActivityViewState {
        return updateState.copy(
            isLoading = false,
            historyItems = emptyList()
        )
    }
}
