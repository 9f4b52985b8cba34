/*
 * Wraps a portfolio response in an InvestPortfolioDetails.Success state, so a successful portfolio
 * load becomes a screen state.
 */
package me.greenlight.invest.companystockfunds

import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

internal object PortfolioDetailsInnerSuccessMapper: (InvestPortfolioResponse) -> CompanyStockFundState {
    override fun invoke(portfolioDetails: InvestPortfolioResponse): CompanyStockFundState = CompanyStockFundState.InvestPortfolioDetails.Success(portfolioDetails)
}
