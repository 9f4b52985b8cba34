/*
 * Closed set of inputs the search screen reports: opening the screen, tapping a result, changing
 * the query text, and pressing select on an instrument with a reward flag.
 */
package me.greenlight.invest.search

import me.greenlight.invest.model.InvestInstrument
import me.greenlight.platform.core.data.invest.InvestInstrumentType

sealed class InvestInstrumentSearchUserAction {
    object ViewScreen : InvestInstrumentSearchUserAction()

    /**
     * A tap carries symbol, title and instrument type, not the full instrument model.
     */
    data class ClickItem(
        val symbol: String,
        val title: String,
        val instrument: InvestInstrumentType,
    ) : InvestInstrumentSearchUserAction()

    data class SearchInstrument(
        val searchString: String,
    ) : InvestInstrumentSearchUserAction()

    data class ClickSelectButton(
        val instrument: InvestInstrument,
        val isReward: Boolean,
    ) : InvestInstrumentSearchUserAction()
}
