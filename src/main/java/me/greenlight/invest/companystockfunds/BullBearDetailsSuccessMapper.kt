/*
 * Wraps a bulls-and-bears response directly in CompanyStockFundState.BullBearDetails; failures go
 * through BullBearDetailsErrorMapper instead.
 */
package me.greenlight.invest.companystockfunds

import me.greenlight.platform.core.data.invest.BullsBearsResponse

object BullBearDetailsSuccessMapper : (BullsBearsResponse) -> CompanyStockFundState {
    override fun invoke(it: BullsBearsResponse) =
        CompanyStockFundState.BullBearDetails(it)

}
