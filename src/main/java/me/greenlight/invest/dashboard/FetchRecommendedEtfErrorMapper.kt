/*
 * Maps any recommended-ETF fetch failure to the full error screen.
 */
package me.greenlight.invest.dashboard

internal object FetchRecommendedEtfErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable) = InvestDashboardState.ShowFullErrorScreen
}
