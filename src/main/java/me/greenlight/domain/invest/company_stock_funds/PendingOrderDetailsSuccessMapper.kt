/*
 * Wraps a loaded pending orders response in the PendingOrderDetails success state, passing it in
 * without reading or altering it.
 */
package me.greenlight.domain.invest.company_stock_funds

import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse

internal object PendingOrderDetailsSuccessMapper : (InvestPendingOrdersResponse) -> CompanyStockFundState {
    override fun invoke(it: InvestPendingOrdersResponse) = CompanyStockFundState.PendingOrderDetails.Success(it)
}
