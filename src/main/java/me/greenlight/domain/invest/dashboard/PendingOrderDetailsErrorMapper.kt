/*
 * Wraps a failure in the pending-order error state and keeps the throwable instead of discarding
 * it.
 */
package me.greenlight.domain.invest.dashboard

internal object PendingOrderDetailsErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(t: Throwable): InvestDashboardState {
        return InvestDashboardState.PendingOrderDetails.Error(t)
    }
}
