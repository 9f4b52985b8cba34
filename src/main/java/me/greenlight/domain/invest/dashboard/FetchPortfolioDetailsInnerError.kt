/*
 * The inner portfolio details failure, of any kind, gives the full error screen state.
 */
package me.greenlight.domain.invest.dashboard

internal object FetchPortfolioDetailsInnerError : (Throwable) -> InvestDashboardState {
    override fun invoke(t: Throwable): InvestDashboardState = InvestDashboardState.ShowFullErrorScreen
}
