/*
 * Ignores its Unit input and always returns the decline-clicked Success state with the fixed
 * message below.
 */
package me.greenlight.domain.invest.company_stock_funds

object DeclinePendingOrderSuccessMapper : (Unit) -> CompanyStockFundState {
    override fun invoke(unit: Unit): CompanyStockFundState {
        return CompanyStockFundState.DeclineClicked.Success("Request canceled.")
    }
}
