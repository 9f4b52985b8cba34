/*
 * Maps any Throwable to PendingOrderDetails.Error, the same state that
 * PendingOrderDetailsErrorMapper produces.
 */
package me.greenlight.invest.companystockfunds

internal object PendingOrderDetailsInnerErrorMapper: (Throwable) -> CompanyStockFundState {
    override fun invoke(t: Throwable): CompanyStockFundState = CompanyStockFundState.PendingOrderDetails.Error(t)
}
