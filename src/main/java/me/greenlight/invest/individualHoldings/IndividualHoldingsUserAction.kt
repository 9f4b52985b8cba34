/*
 * Inputs the holdings view model reacts to: the screen being created, a tap on the funding-options
 * entry, and a tap on one listed asset.
 */
package me.greenlight.invest.individualHoldings

import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

sealed class IndividualHoldingsUserAction {
    object ViewCreated : IndividualHoldingsUserAction()
    object ClickUpdateFundingOptions : IndividualHoldingsUserAction()
    data class SelectedAsset(
        val asset: InvestPortfolioResponse.InvestmentPortfolio.Asset,
    ) : IndividualHoldingsUserAction()
}
