/*
 * Maps any Throwable to the full error screen state, and the throwable is not kept.
 */
package me.greenlight.invest.dashboard

internal object RefreshChildRiskProfileStatusErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.ShowFullErrorScreen
    }
}
