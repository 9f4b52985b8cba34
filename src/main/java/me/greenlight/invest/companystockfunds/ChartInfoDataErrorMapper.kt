/*
 * Wraps any Throwable as CompanyStockFundState.ChartInfoData.Error, keeping the cause.
 */
package me.greenlight.invest.companystockfunds

object ChartInfoDataErrorMapper : (Throwable) -> CompanyStockFundState {
    override fun invoke(t: Throwable) =
        CompanyStockFundState.ChartInfoData.Error(t)
}
