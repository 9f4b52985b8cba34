/*
 * Lists the closed set of inputs to the instrument search: viewing the screen, typing a query,
 * tapping a result, or pressing select.
 */
package me.greenlight.domain.invest.search

import me.greenlight.platform.core.data.invest.InvestInstrument
import me.greenlight.platform.core.data.invest.InvestInstrumentType

sealed class InvestInstrumentSearchUserAction {
    object ViewScreen : InvestInstrumentSearchUserAction()

    data class SearchInstrument(
        val searchString: String,
    ) : InvestInstrumentSearchUserAction()

    /**
     * Identifies the tapped row by symbol, title and instrument type, not by a full instrument.
     */
    data class ClickItem(
        val symbol: String,
        val title: String,
        val instrument: InvestInstrumentType
    ) : InvestInstrumentSearchUserAction()

    data class ClickSelectButton(
        val instrument: InvestInstrument,
        val isReward: Boolean
    ) : InvestInstrumentSearchUserAction()
}
