/*
 * One-shot navigation events the holdings view model emits; the two detail events carry the tapped
 * asset, and every event carries the parent-invest flag read from saved state.
 */
package me.greenlight.domain.invest.individualHoldings

import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

sealed class IndividualHoldingsSideEffect {
    data class NavigateToEtfDetailsView(
        val asset: InvestPortfolioResponse.InvestmentPortfolio.Asset,
        val isParentInvest: Boolean
    ) : IndividualHoldingsSideEffect()
    data class NavigateToStockDetailsView(
        val asset: InvestPortfolioResponse.InvestmentPortfolio.Asset,
        val isParentInvest: Boolean
    ) : IndividualHoldingsSideEffect()
    data class NavigateToCashToInvest(val isParentInvest: Boolean) : IndividualHoldingsSideEffect()
}
