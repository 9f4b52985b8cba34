/*
 * Maps every throwable to the full-screen error state whatever its type or message.
 */
package me.greenlight.domain.invest.dashboard

internal object RefreshChildInvestDashboardErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.ShowFullErrorScreen
    }
}
