/*
 * Because the object implements the function type, it can be passed wherever a
 * MarketStatusResponse-to-CompanyStockFundState function is expected.
 */
package me.greenlight.domain.invest.company_stock_funds

import me.greenlight.platform.core.data.invest.MarketStatusResponse

/**
 * Success mapper for the market status check.
 */
object CheckMarketStatusSuccessMapper : (MarketStatusResponse) -> CompanyStockFundState {
    override fun invoke(response: MarketStatusResponse): CompanyStockFundState {
        // The response is wrapped as is; none of its fields is read here.
        return CompanyStockFundState.CheckMarketStatus.Success(response)
    }
}
