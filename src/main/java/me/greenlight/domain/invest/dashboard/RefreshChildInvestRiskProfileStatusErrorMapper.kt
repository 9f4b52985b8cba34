/*
 * Turns any risk-profile status failure into the full-screen error state and ignores the
 * throwable.
 */
package me.greenlight.domain.invest.dashboard

internal object RefreshChildInvestRiskProfileStatusErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.ShowFullErrorScreen
    }
}
