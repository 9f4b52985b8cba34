package me.greenlight.dtc.recentactivity

private object PreSelectedHistoryReset : (RecentActivityViewState) -> RecentActivityViewState {
    /**
     * Marks a pre-selected history load as started and shown.
     */
    override fun invoke(state: RecentActivityViewState) = state.copy(
        isRefreshing = true,
        showPreSelectedHistory = true
    )
}
