/*
 * Wraps a pending-orders response, without inspecting it, in the pending-order success state. For
 * the same input the result matches what PendingOrderDetailsSuccessMapper returns.
 */
package me.greenlight.domain.invest.dashboard

import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse

internal object PendingOrderDetailsNestedSuccessMapper :
    (InvestPendingOrdersResponse) -> InvestDashboardState {
    override fun invoke(it: InvestPendingOrdersResponse): InvestDashboardState {
        return InvestDashboardState.PendingOrderDetails.Success(it)
    }
}
