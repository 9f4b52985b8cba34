/*
 * Wraps a pending orders response in PendingOrderDetails.Success, passing it by the
 * pendingOrdersResponse parameter name, as a reusable function object.
 */
package me.greenlight.invest.companystockfunds

import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse

internal object PendingOrderDetailsSuccessMapper : (InvestPendingOrdersResponse) -> CompanyStockFundState {
    override fun invoke(it: InvestPendingOrdersResponse): CompanyStockFundState =
        CompanyStockFundState.PendingOrderDetails.Success(pendingOrdersResponse = it)
}
