/*
 * Function object that maps any Throwable to an InvestPortfolioDetails.Error state wrapping it.
 */
package me.greenlight.invest.companystockfunds

internal object PortfolioDetailsErrorMapper : (Throwable) -> CompanyStockFundState {
    override fun invoke(t: Throwable): CompanyStockFundState = CompanyStockFundState.InvestPortfolioDetails.Error(t)
}
