/*
 * Maps every throwable to the full-screen error state without reading it.
 */
package me.greenlight.domain.invest.dashboard

internal object RefreshInvestDashboardErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.ShowFullErrorScreen
    }
}
