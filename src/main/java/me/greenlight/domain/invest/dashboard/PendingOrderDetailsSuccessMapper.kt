/*
 * Wraps a pending-orders response in the pending-order success state as it is. The nested variant
 * produces the same state.
 */
package me.greenlight.domain.invest.dashboard

import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse

internal object PendingOrderDetailsSuccessMapper : (InvestPendingOrdersResponse) -> InvestDashboardState {
    override fun invoke(it: InvestPendingOrdersResponse): InvestDashboardState {
        return InvestDashboardState.PendingOrderDetails.Success(it)
    }
}
