/*
 * Wraps any Throwable as CompanyStockFundState.CompanyStockOverView.Error, keeping the cause for
 * later handling.
 */
package me.greenlight.invest.companystockfunds

object CompanyStockOverViewResultErrorMapper : (Throwable) -> CompanyStockFundState {
    override fun invoke(t: Throwable) =
        CompanyStockFundState.CompanyStockOverView.Error(t)
}
