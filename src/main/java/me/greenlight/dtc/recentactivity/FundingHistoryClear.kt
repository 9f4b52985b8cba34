/*
 * Reducer that only turns loading off and keeps every other field as it was.
 */
package me.greenlight.dtc.recentactivity

internal object FundingHistoryClear : (RecentActivityViewState) -> RecentActivityViewState {
    override fun invoke(state: RecentActivityViewState) =
        state.copy(isLoading = false)
}
