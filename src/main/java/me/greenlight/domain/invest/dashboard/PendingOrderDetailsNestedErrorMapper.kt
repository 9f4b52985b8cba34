/*
 * Wraps a failure in the pending-order error state with the throwable kept, the same result
 * PendingOrderDetailsErrorMapper gives.
 */
package me.greenlight.domain.invest.dashboard

internal object PendingOrderDetailsNestedErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(t: Throwable): InvestDashboardState {
        return InvestDashboardState.PendingOrderDetails.Error(t)
    }
}
