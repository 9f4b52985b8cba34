/*
 * Screen state: the result list, with the loading flag defaulting to true.
 */
package me.greenlight.invest.search

import me.greenlight.invest.model.InvestInstrument

data class InvestInstrumentSearchViewState(
    val instruments: List<InvestInstrument>,
    val showLoading: Boolean = true,
)
