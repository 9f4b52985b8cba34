/*
 * Screen state, replaced through copy on each update: instruments, loader flag and upgrade text.
 */
package me.greenlight.invest.standard

import me.greenlight.platform.core.data.invest.EtfStandardResponse

data class ParentStandardEtfViewState(
    val instruments: List<EtfStandardResponse.Instrument>,
    val showLoading: Boolean = true,
    val upgradeText: String
)
