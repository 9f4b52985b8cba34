/*
 * Reducer that ends loading and otherwise leaves the state unchanged.
 */
package me.greenlight.dtc.recentactivity

internal object PreSelectedHistoryClear : (RecentActivityViewState) -> RecentActivityViewState {
    override fun invoke(state: RecentActivityViewState) = state.copy(isLoading = false)
}
