/*
 * Screen state of holdings and toolbar title; the initial value stays empty until view creation
 * fills both.
 */
package me.greenlight.domain.invest.individualHoldings

import me.greenlight.platform.core.data.invest.InvestPortfolioResponse

data class IndividualHoldingsViewState(
    val assets: List<InvestPortfolioResponse.InvestmentPortfolio.Asset>,
    val toolbarTitle: String
) {
    companion object {
        val INITIAL_STATE = IndividualHoldingsViewState(listOf(), "")
    }
}
