/*
 * Turns a company stock chart response into the chart-data Success state, passing the whole
 * response through as payload.
 */
package me.greenlight.domain.invest.company_stock_funds

import me.greenlight.platform.core.data.invest.CompanyStockChartResponse

object ChartInfoDataSuccessMapper : (CompanyStockChartResponse) -> CompanyStockFundState {
    override fun invoke(response: CompanyStockChartResponse): CompanyStockFundState {
        return CompanyStockFundState.ChartInfoData.Success(
            response
        )
    }
}
