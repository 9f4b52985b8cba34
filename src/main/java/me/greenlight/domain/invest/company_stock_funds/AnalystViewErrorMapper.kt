/*
 * Wraps any Throwable in the analyst-view Error state of CompanyStockFundState, leaving it
 * unchanged.
 */
package me.greenlight.domain.invest.company_stock_funds

object AnalystViewErrorMapper :
    (Throwable) -> CompanyStockFundState {
    override fun invoke(throwable: Throwable): CompanyStockFundState {
        return CompanyStockFundState.AnalystView.Error(throwable)
    }
}
