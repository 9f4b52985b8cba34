/*
 * Maps a Throwable to the top-level CompanyStockFundState.Error, not to a nested bull/bear state.
 */
package me.greenlight.domain.invest.company_stock_funds

object BullBearDetailsErrorMapper : (Throwable) -> CompanyStockFundState {
    override fun invoke(throwable: Throwable): CompanyStockFundState  {
        return CompanyStockFundState.Error(throwable)
    }
}
