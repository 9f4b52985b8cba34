package me.greenlight.dtc.recentactivity

/**
 * Hides the reward and also ends the refresh.
 */
private object CashbackRewardStatusReset : (RecentActivityViewState) -> RecentActivityViewState {
    override fun invoke(state: RecentActivityViewState) =
        state.copy(showReferralReward = false, isRefreshing = false)
}
