/*
 * Maps any outer portfolio-details failure to the full error screen, ignoring the throwable.
 */
package me.greenlight.invest.dashboard

internal object FetchPortfolioDetailsOuterErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.ShowFullErrorScreen
    }
}
