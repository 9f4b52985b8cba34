/*
 * Maps any inner portfolio-details failure to the full error screen.
 */
package me.greenlight.invest.dashboard

internal object FetchPortfolioDetailsInnerErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable) = InvestDashboardState.ShowFullErrorScreen
}
