/*
 * Maps any tile-setting failure to the full-screen error state and ignores the throwable.
 */
package me.greenlight.domain.invest.dashboard

internal object SetChildRecommendedFundTileErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.ShowFullErrorScreen
    }
}
