/*
 * Wraps any Throwable as CompanyStockFundState.CheckMarketStatus.Error, keeping the cause.
 */
package me.greenlight.invest.companystockfunds

object CheckMarketStatusErrorMapper : (Throwable) -> CompanyStockFundState {
    override fun invoke(t: Throwable) =
        CompanyStockFundState.CheckMarketStatus.Error(t)
}
