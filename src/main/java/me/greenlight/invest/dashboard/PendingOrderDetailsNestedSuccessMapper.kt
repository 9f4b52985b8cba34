/*
 * Wraps a pending orders response unchanged in the pending order details Success state, the same
 * result PendingOrderDetailsSuccessMapper produces.
 */
package me.greenlight.invest.dashboard

import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse

internal object PendingOrderDetailsNestedSuccessMapper : (InvestPendingOrdersResponse) -> InvestDashboardState {
    override fun invoke(it: InvestPendingOrdersResponse): InvestDashboardState {
        return InvestDashboardState.PendingOrderDetails.Success(it)
    }
}
