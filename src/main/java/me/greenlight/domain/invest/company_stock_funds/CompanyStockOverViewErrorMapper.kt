/*
 * Wraps any Throwable in the company-stock-overview Error state of CompanyStockFundState, leaving
 * it unchanged.
 */
package me.greenlight.domain.invest.company_stock_funds

object CompanyStockOverViewErrorMapper :
    (Throwable) -> CompanyStockFundState {
    override fun invoke(throwable: Throwable): CompanyStockFundState {
        return CompanyStockFundState.CompanyStockOverView.Error(throwable)
    }
}
