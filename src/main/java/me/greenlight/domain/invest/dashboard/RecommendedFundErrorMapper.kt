/*
 * Maps any recommended-fund failure to the full-screen error state and discards the throwable.
 */
package me.greenlight.domain.invest.dashboard

internal object RecommendedFundErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.ShowFullErrorScreen
    }
}
