/*
 * Reducer that hides the cashback section and turns loading off, leaving the other state fields
 * unchanged.
 */
package me.greenlight.dtc.recentactivity

internal object CashbackRewardStatusReset : (RecentActivityViewState) -> RecentActivityViewState {
    override fun invoke(state: RecentActivityViewState) =
        state.copy(showCashback = false, isLoading = false)
}
