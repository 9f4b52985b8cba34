/*
 * Maps any failure to the full-screen error state and discards the throwable.
 */
package me.greenlight.domain.invest.dashboard

internal object StartInvestRiskChildProfileStatusErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.ShowFullErrorScreen
    }
}
