/*
 * Reducer that hides cashback but leaves loading as it is, unlike CashbackRewardStatusReset.
 */
package me.greenlight.dtc.recentactivity

internal object ShowCashbackReset : (RecentActivityViewState) -> RecentActivityViewState {
    override fun invoke(state: RecentActivityViewState) =
        state.copy(showCashback = false)
}
