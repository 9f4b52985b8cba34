/*
 * Describes a fund move as an amount between a source and destination.
 */
package me.greenlight.platform.core.data.movefunds

import java.math.BigDecimal

data class MoveFundsResponse(
    val amount: BigDecimal,
    val destination: MoveFundsSource,
    val source: MoveFundsSource
)
