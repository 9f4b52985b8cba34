/*
 * Screen state for the ETF list; the view model replaces it by copying, changing only the fields
 * each step sets.
 */
package me.greenlight.domain.invest.standard

import me.greenlight.platform.core.data.invest.EtfStandardResponse

data class ParentStandardEtfViewState(
    val instruments : List<EtfStandardResponse.Instrument>,
    val showLoading: Boolean = true,
    val upgradeText: String,
)
