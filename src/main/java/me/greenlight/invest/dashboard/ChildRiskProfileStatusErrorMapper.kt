/*
 * Maps any child risk-profile status failure to the full-screen error state, whatever the
 * throwable.
 */
package me.greenlight.invest.dashboard

internal object ChildRiskProfileStatusErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(throwable: Throwable) = InvestDashboardState.ShowFullErrorScreen
}
