/*
 * Wraps a pending orders response in the pending order details Success state without reading or
 * transforming any of its fields.
 */
package me.greenlight.invest.dashboard

import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse

internal object PendingOrderDetailsSuccessMapper : (InvestPendingOrdersResponse) -> InvestDashboardState {
    override fun invoke(it: InvestPendingOrdersResponse): InvestDashboardState {
        return InvestDashboardState.PendingOrderDetails.Success(it)
    }
}
