/*
 * Wraps any Throwable as CompanyStockFundState.AnalystView.Error, keeping the cause.
 */
package me.greenlight.invest.companystockfunds

object AnalystViewResultErrorMapper : (Throwable) -> CompanyStockFundState {
    override fun invoke(t: Throwable) = CompanyStockFundState.AnalystView.Error(t)
}
