/*
 * Maps any failure to the full-screen error state and never looks at the throwable.
 */
package me.greenlight.domain.invest.dashboard

internal object InvestmentAccountDetailsErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.ShowFullErrorScreen
    }
}
