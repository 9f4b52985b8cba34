/*
 * Wraps a pending orders response in a PendingOrderDetails.Success state, the same result that
 * PendingOrderDetailsSuccessMapper gives.
 */
package me.greenlight.invest.companystockfunds

import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse

internal object PendingOrderDetailsInnerSuccessMapper: (InvestPendingOrdersResponse) -> CompanyStockFundState {
    override fun invoke(it: InvestPendingOrdersResponse): CompanyStockFundState = CompanyStockFundState.PendingOrderDetails.Success(it)
}
