/*
 * Function object that maps any Throwable to a FinancialDetails.Error state wrapping it.
 */
package me.greenlight.invest.companystockfunds

internal object FinancialDetailsErrorMapper: (Throwable) -> CompanyStockFundState {
    override fun invoke(t: Throwable): CompanyStockFundState = CompanyStockFundState.FinancialDetails.Error(t)
}
