/*
 * Wraps any Throwable as CompanyStockFundState.CanBuySellInstrument.Error, keeping the cause.
 */
package me.greenlight.invest.companystockfunds

object CanBuySellStockErrorMapper : (Throwable) -> CompanyStockFundState {
    override fun invoke(t: Throwable) =
        CompanyStockFundState.CanBuySellInstrument.Error(t)
}
