/*
 * Wraps any Throwable in the decline-clicked Error state, keeping the original exception for the
 * caller.
 */
package me.greenlight.domain.invest.company_stock_funds

object DeclinePendingOrderErrorMapper : (Throwable) -> CompanyStockFundState  {
    override fun invoke(throwable: Throwable): CompanyStockFundState {
        return CompanyStockFundState.DeclineClicked.Error(throwable)
    }
}
