/*
 * Maps any Throwable to the full error screen state and discards the throwable.
 */
package me.greenlight.invest.dashboard

internal object SetChildRecommendedFundTileErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.ShowFullErrorScreen
    }
}
