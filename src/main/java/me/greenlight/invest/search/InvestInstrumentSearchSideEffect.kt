/*
 * Closed set of one-off effects for the instrument search screen: toolbar setup for child or
 * regular mode, opening stock or ETF details by symbol and title, or returning a picked
 * instrument.
 */
package me.greenlight.invest.search

import me.greenlight.invest.model.InvestInstrument

sealed class InvestInstrumentSearchSideEffect {
    object ConfigureChildToolbar : InvestInstrumentSearchSideEffect()
    object ConfigureRegularToolbar : InvestInstrumentSearchSideEffect()

    data class NavigateToStockDetails(
        val symbol: String,
        val title: String,
    ) : InvestInstrumentSearchSideEffect()

    data class NavigateToEtfDetails(
        val symbol: String,
        val title: String,
    ) : InvestInstrumentSearchSideEffect()

    data class NavigateBackWithInstrument(
        val instrument: InvestInstrument,
    ) : InvestInstrumentSearchSideEffect()
}
