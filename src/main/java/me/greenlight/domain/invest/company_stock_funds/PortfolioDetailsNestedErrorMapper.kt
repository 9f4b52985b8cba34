/*
 * Gives the same InvestPortfolioDetails error state as PortfolioDetailsErrorMapper for any
 * throwable.
 */
package me.greenlight.domain.invest.company_stock_funds

internal object PortfolioDetailsNestedErrorMapper : (Throwable) -> CompanyStockFundState {
    override fun invoke(t: Throwable) = CompanyStockFundState.InvestPortfolioDetails.Error(t)
}
