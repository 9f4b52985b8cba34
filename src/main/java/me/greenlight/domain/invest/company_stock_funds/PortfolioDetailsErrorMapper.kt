/*
 * Turns a failed portfolio load into the InvestPortfolioDetails error state, carrying the original
 * throwable.
 */
package me.greenlight.domain.invest.company_stock_funds

internal object PortfolioDetailsErrorMapper : (Throwable) -> CompanyStockFundState {
    override fun invoke(t: Throwable) = CompanyStockFundState.InvestPortfolioDetails.Error(t)
}
