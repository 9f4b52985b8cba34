/*
 * Maps any Throwable to the full error screen state and drops the throwable itself.
 */
package me.greenlight.invest.dashboard

internal object RefreshInvestDashboardErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.ShowFullErrorScreen
    }
}
