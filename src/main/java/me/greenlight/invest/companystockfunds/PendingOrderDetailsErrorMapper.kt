/*
 * Function object that maps any Throwable to a PendingOrderDetails.Error state wrapping it.
 */
package me.greenlight.invest.companystockfunds

internal object PendingOrderDetailsErrorMapper : (Throwable) -> CompanyStockFundState {
    override fun invoke(t: Throwable): CompanyStockFundState = CompanyStockFundState.PendingOrderDetails.Error(t)
}
