/*
 * Maps any risk-profile status failure to the full-screen error state.
 */
package me.greenlight.invest.dashboard

internal object RiskProfileStatusErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(throwable: Throwable) = InvestDashboardState.ShowFullErrorScreen
}
