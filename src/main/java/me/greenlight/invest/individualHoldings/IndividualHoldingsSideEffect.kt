/*
 * One-shot navigation events emitted by the holdings view model; each carries isParentInvest for
 * the destination screen, and the stock and ETF detail events also carry the tapped asset.
 */
package me.greenlight.invest.individualHoldings

import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

sealed class IndividualHoldingsSideEffect {
    data class NavigateToStockDetailsView(
        val asset: InvestPortfolioResponse.InvestmentPortfolio.Asset,
        val isParentInvest: Boolean,
    ) : IndividualHoldingsSideEffect()
    data class NavigateToEtfDetailsView(
        val asset: InvestPortfolioResponse.InvestmentPortfolio.Asset,
        val isParentInvest: Boolean,
    ) : IndividualHoldingsSideEffect()
    data class NavigateToCashToInvest(val isParentInvest: Boolean): IndividualHoldingsSideEffect()
}
