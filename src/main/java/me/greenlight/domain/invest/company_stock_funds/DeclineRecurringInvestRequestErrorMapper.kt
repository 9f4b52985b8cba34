/*
 * Wraps any Throwable in the Error state for declining a recurring investment request.
 */
package me.greenlight.domain.invest.company_stock_funds

object DeclineRecurringInvestRequestErrorMapper :
    (Throwable) -> CompanyStockFundState {
    override fun invoke(throwable: Throwable): CompanyStockFundState {
        return CompanyStockFundState.RecurringInvestmentDeclineClicked.Error(throwable)
    }
}
