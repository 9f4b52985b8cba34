/*
 * Wraps any Throwable in the chart-data Error state, whose constructor parameter is named t.
 */
package me.greenlight.domain.invest.company_stock_funds

object ChartInfoDataErrorMapper : (Throwable) -> CompanyStockFundState {
    override fun invoke(throwable: Throwable): CompanyStockFundState  {
        return CompanyStockFundState.ChartInfoData.Error(t = throwable)
    }
}
