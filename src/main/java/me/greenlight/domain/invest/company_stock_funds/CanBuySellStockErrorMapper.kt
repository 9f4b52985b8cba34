/*
 * Wraps any Throwable in the can-buy/sell Error state, passing it by the named throwable
 * parameter.
 */
package me.greenlight.domain.invest.company_stock_funds

object CanBuySellStockErrorMapper: (Throwable) -> CompanyStockFundState {
    override fun invoke(throwable: Throwable): CompanyStockFundState {
        return CompanyStockFundState.CanBuySellInstrument.Error(throwable = throwable)
    }
}
