/*
 * Lists the closed set of effects the instrument search can emit: picking a toolbar style, opening
 * stock or ETF details, or going back with a chosen instrument.
 */
package me.greenlight.domain.invest.search

import me.greenlight.platform.core.data.invest.InvestInstrument

sealed class InvestInstrumentSearchSideEffect {
    object ConfigureChildToolbar : InvestInstrumentSearchSideEffect()

    object ConfigureRegularToolbar : InvestInstrumentSearchSideEffect()

    data class NavigateToStockDetails(
        val symbol: String,
        val title: String
    ) : InvestInstrumentSearchSideEffect()

    data class NavigateToEtfDetails(
        val symbol: String,
        val title: String
    ) : InvestInstrumentSearchSideEffect()

    /**
     * Carries the whole instrument, unlike the detail navigations, which pass only symbol and
     * title.
     */
    data class NavigateBackWithInstrument(
        val instrument: InvestInstrument,
    ) : InvestInstrumentSearchSideEffect()
}
