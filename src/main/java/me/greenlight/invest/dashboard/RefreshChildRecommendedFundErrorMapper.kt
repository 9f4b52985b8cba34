/*
 * Maps any Throwable to the full error screen state and discards the throwable entirely.
 */
package me.greenlight.invest.dashboard

internal object RefreshChildRecommendedFundErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.ShowFullErrorScreen
    }
}
