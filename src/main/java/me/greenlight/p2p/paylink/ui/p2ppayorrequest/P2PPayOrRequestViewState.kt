/*
 * Immutable screen state with the single amount, replaced through copy on each update.
 */
package me.greenlight.p2p.paylink.ui.p2ppayorrequest

import java.math.BigDecimal

data class P2PPayOrRequestViewState(
    val payOrRequestAmount: BigDecimal
)
