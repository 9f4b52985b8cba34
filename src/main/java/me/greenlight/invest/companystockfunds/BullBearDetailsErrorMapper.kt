/*
 * Maps any failure to the generic CompanyStockFundState.Error, not a BullBearDetails-specific
 * state.
 */
package me.greenlight.invest.companystockfunds

object BullBearDetailsErrorMapper : (Throwable) -> CompanyStockFundState {
    override fun invoke(t: Throwable) = CompanyStockFundState.Error(t)

}
