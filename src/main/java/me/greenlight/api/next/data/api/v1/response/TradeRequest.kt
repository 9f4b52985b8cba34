/*
 * Trade order for one child; dollarAmount may be null and isLiquidation defaults to false.
 */
package me.greenlight.api.next.data.api.v1.response

import java.math.BigDecimal

data class TradeRequest(
    val childId: Int,
    val dollarAmount: BigDecimal? = null,
    val symbol: String,
    val type: String,
    val isLiquidation: Boolean = false
)
