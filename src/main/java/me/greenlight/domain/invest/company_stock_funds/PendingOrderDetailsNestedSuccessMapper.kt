/*
 * Wraps a pending orders response in the PendingOrderDetails success state. It builds the same
 * state type as PendingOrderDetailsSuccessMapper does.
 */
package me.greenlight.domain.invest.company_stock_funds

import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse

internal object PendingOrderDetailsNestedSuccessMapper : (InvestPendingOrdersResponse) -> CompanyStockFundState {
    override fun invoke(it: InvestPendingOrdersResponse) = CompanyStockFundState.PendingOrderDetails.Success(it)
}
