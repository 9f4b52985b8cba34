/*
 * Ignores the Unit result; yields DeclineClicked.Success carrying a fixed message string.
 */
package me.greenlight.invest.companystockfunds

object DeclinePendingOrderSuccessMapper : (Unit) -> CompanyStockFundState {
    override fun invoke(it: Unit) =
        CompanyStockFundState.DeclineClicked.Success("Request canceled.")
}
