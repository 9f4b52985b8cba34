/*
 * Maps any Throwable to the full-screen error state, ignoring the error's details.
 */
package me.greenlight.domain.invest.dashboard

object StartInvestRiskProfileStatusError : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.ShowFullErrorScreen
    }
}
