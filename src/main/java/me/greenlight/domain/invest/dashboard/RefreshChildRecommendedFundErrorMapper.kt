/*
 * Maps any recommended-fund failure to the full-screen error state, with no distinction by error
 * type.
 */
package me.greenlight.domain.invest.dashboard

internal object RefreshChildRecommendedFundErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.ShowFullErrorScreen
    }
}
