/*
 * Maps any portfolio-details failure to the full error screen state.
 */
package me.greenlight.invest.dashboard

internal object FetchPortfolioDetailsErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable) = InvestDashboardState.ShowFullErrorScreen
}
