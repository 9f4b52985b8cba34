/*
 * Wraps any Throwable in the business-overview Error state of CompanyStockFundState without
 * inspecting it.
 */
package me.greenlight.domain.invest.company_stock_funds

object BusinessOverViewErrorMapper :
    (Throwable) -> CompanyStockFundState {
    override fun invoke(throwable: Throwable): CompanyStockFundState {
        return CompanyStockFundState.BusinessOverView.Error(throwable)
    }
}
