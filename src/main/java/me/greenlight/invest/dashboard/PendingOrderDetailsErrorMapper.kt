/*
 * Wraps any Throwable in the pending order details Error state and keeps the throwable inside it.
 */
package me.greenlight.invest.dashboard

internal object PendingOrderDetailsErrorMapper : (Throwable) -> InvestDashboardState {
    override fun invoke(it: Throwable): InvestDashboardState {
        return InvestDashboardState.PendingOrderDetails.Error(it)
    }
}
