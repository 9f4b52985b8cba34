/*
 * Discards the Throwable and always yields CancelClicked.Error carrying a fixed message string.
 */
package me.greenlight.invest.companystockfunds

object CancelPendingOrderErrorMapper : (Throwable) -> CompanyStockFundState {
    override fun invoke(it: Throwable) =
        CompanyStockFundState.CancelClicked.Error("Your order could not be canceled")
}
