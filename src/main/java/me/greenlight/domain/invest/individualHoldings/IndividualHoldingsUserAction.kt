/*
 * Screen inputs the view model handles: creation loads saved assets, an asset tap opens its
 * details, and the funding click opens cash-to-invest.
 */
package me.greenlight.domain.invest.individualHoldings

import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

sealed class IndividualHoldingsUserAction {
    object ViewCreated : IndividualHoldingsUserAction()
    data class SelectedAsset(val asset: InvestPortfolioResponse.InvestmentPortfolio.Asset) : IndividualHoldingsUserAction()
    object ClickUpdateFundingOptions : IndividualHoldingsUserAction()
}
