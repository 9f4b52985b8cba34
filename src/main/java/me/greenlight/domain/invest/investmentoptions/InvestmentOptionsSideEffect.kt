/*
 * Closed set of one-off outcomes for the investment options screen: three parameterless navigation
 * targets and three that carry an InvestInstrument.
 */
package me.greenlight.domain.invest.investmentoptions

import me.greenlight.platform.core.data.invest.InvestInstrument

sealed class InvestmentOptionsSideEffect {
    object NavigateToPlanOptions : InvestmentOptionsSideEffect()
    object NavigateToCompanyStocks : InvestmentOptionsSideEffect()
    object NavigateToExchangeTradedFunds : InvestmentOptionsSideEffect()
    /**
     * As data classes, two effects with equal instruments compare equal, unlike the singleton
     * objects above.
     */
    data class NavigateToStockDetails(val instrument: InvestInstrument) : InvestmentOptionsSideEffect()
    data class NavigateToEtfDetails(val instrument: InvestInstrument) : InvestmentOptionsSideEffect()
    data class SelectInstrument(val instrument: InvestInstrument) : InvestmentOptionsSideEffect()
}
