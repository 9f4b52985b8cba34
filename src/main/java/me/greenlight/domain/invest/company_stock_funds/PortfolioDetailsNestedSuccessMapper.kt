/*
 * Wraps a portfolio response in the InvestPortfolioDetails success state. Because it is a function
 * object, it can be passed directly wherever a response-to-state function is expected.
 */
package me.greenlight.domain.invest.company_stock_funds

import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

internal object PortfolioDetailsNestedSuccessMapper : (InvestPortfolioResponse) -> CompanyStockFundState {
    override fun invoke(portfolioDetails: InvestPortfolioResponse) = CompanyStockFundState.InvestPortfolioDetails.Success(portfolioDetails)
}
