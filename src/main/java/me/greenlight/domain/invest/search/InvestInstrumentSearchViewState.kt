/*
 * Search screen state: instrument list plus a loading flag defaulting to true.
 */
package me.greenlight.domain.invest.search

import me.greenlight.platform.core.data.invest.InvestInstrument

data class InvestInstrumentSearchViewState(
    val instruments: List<InvestInstrument>,
    val showLoading: Boolean = true
)
