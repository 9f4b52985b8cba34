/*
 * Wraps any Throwable as CompanyStockFundState.BusinessOverView.Error, keeping the cause.
 */
package me.greenlight.invest.companystockfunds

object BusinessOverViewResultErrorMapper : (Throwable) -> CompanyStockFundState {
    override fun invoke(t: Throwable) = CompanyStockFundState.BusinessOverView.Error(t)
}
