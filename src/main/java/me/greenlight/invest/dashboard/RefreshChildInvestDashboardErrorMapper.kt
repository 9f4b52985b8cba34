/*
 * Every Throwable becomes the full error screen state, and the throwable itself is discarded.
 */
package me.greenlight.invest.dashboard

internal object RefreshChildInvestDashboardErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.ShowFullErrorScreen
    }
}
