/*
 * Turns a failed financial details load into the FinancialDetails error state, keeping the
 * throwable.
 */
package me.greenlight.domain.invest.company_stock_funds

internal object FinancialDetailsErrorMapper : (Throwable) -> CompanyStockFundState {
    override fun invoke(t: Throwable) = CompanyStockFundState.FinancialDetails.Error(t)
}
