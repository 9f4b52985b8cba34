/*
 * Turns a failed pending order load into the PendingOrderDetails error state, keeping the
 * throwable.
 */
package me.greenlight.domain.invest.company_stock_funds

internal object PendingOrderDetailsErrorMapper : (Throwable) -> CompanyStockFundState {
    override fun invoke(t: Throwable) = CompanyStockFundState.PendingOrderDetails.Error(t)
}
