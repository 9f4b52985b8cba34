/*
 * Wraps any Throwable in the pending order details Error state, the same result
 * PendingOrderDetailsErrorMapper gives.
 */
package me.greenlight.invest.dashboard

internal object PendingOrderDetailsNestedErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.PendingOrderDetails.Error(it)
    }
}
