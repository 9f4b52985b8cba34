/*
 * Turns a company stock chart response into ChartInfoData.Success, passing the response object
 * through as the state's payload.
 */
package me.greenlight.invest.companystockfunds

import me.greenlight.platform.core.data.invest.CompanyStockChartResponse

object ChartInfoDataSuccessMapper : (CompanyStockChartResponse) -> CompanyStockFundState {
    override fun invoke(it: CompanyStockChartResponse) = CompanyStockFundState.ChartInfoData.Success(it)
}
