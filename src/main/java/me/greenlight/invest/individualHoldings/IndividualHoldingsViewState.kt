/*
 * Immutable screen state holding the assets to list and the toolbar title; INITIAL_STATE stays
 * empty until the view model loads both.
 */
package me.greenlight.invest.individualHoldings

import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

data class IndividualHoldingsViewState(
    val assets: List<InvestPortfolioResponse.InvestmentPortfolio.Asset>,
    val toolbarTitle: String
) {
    companion object {
        val INITIAL_STATE = IndividualHoldingsViewState(
            assets = emptyList(),
            toolbarTitle = "",
        )
    }
}
