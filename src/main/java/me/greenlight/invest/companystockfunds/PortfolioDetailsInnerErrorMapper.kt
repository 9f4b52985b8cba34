/*
 * Maps any Throwable to InvestPortfolioDetails.Error, the same state that
 * PortfolioDetailsErrorMapper produces.
 */
package me.greenlight.invest.companystockfunds

internal object PortfolioDetailsInnerErrorMapper: (Throwable) -> CompanyStockFundState {
    override fun invoke(t: Throwable): CompanyStockFundState = CompanyStockFundState.InvestPortfolioDetails.Error(t)
}
