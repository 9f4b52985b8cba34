/*
 * Gives the same result as PendingOrderDetailsErrorMapper: any throwable becomes a
 * PendingOrderDetails error state.
 */
package me.greenlight.domain.invest.company_stock_funds

internal object PendingOrderDetailsNestedErrorMapper : (Throwable) -> CompanyStockFundState {
    override fun invoke(t: Throwable) = CompanyStockFundState.PendingOrderDetails.Error(t)
}
