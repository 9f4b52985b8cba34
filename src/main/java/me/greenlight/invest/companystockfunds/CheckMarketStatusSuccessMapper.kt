/*
 * Turns a market status response into CheckMarketStatus.Success, passing the response object
 * through as the state's payload.
 */
package me.greenlight.invest.companystockfunds

import me.greenlight.platform.core.data.invest.MarketStatusResponse

object CheckMarketStatusSuccessMapper : (MarketStatusResponse) -> CompanyStockFundState {
    override fun invoke(it: MarketStatusResponse) =
        CompanyStockFundState.CheckMarketStatus.Success(it)
}
