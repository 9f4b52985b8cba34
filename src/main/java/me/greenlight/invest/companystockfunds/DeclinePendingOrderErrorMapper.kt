/*
 * Wraps the failure in DeclineClicked.Error, keeping the Throwable rather than a message.
 */
package me.greenlight.invest.companystockfunds

object DeclinePendingOrderErrorMapper : (Throwable) -> CompanyStockFundState {
    override fun invoke(it: Throwable) = CompanyStockFundState.DeclineClicked.Error(it)

}
