/*
 * Wraps a bulls-and-bears response directly in the BullBearDetails state, which has no separate
 * success or error subtype here.
 */
package me.greenlight.domain.invest.company_stock_funds

import me.greenlight.platform.core.data.invest.BullsBearsResponse

object BullBearDetailsSuccessMapper : (BullsBearsResponse) -> CompanyStockFundState {
        override fun invoke(bullBearDetails: BullsBearsResponse): CompanyStockFundState  {
            return CompanyStockFundState.BullBearDetails(bullBearDetails)
        }
    }
