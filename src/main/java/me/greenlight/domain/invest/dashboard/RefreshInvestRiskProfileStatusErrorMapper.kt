/*
 * Turns any risk-profile status failure into the full-screen error state and drops the throwable.
 */
package me.greenlight.domain.invest.dashboard

internal object RefreshInvestRiskProfileStatusErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.ShowFullErrorScreen
    }
}
