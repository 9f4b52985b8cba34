/*
 * Ignores the Unit result and yields CancelClicked.Success with a fixed message.
 */
package me.greenlight.invest.companystockfunds

object CancelPendingOrderSuccessMapper : (Unit) -> CompanyStockFundState {
    override fun invoke(it: Unit) = CompanyStockFundState.CancelClicked.Success("Request canceled.")
}
