/*
 * Trade on an account's symbol; dollarAmount defaults to null, isLiquidation to false.
 */
package me.greenlight.platform.core.data.invest

import java.math.BigDecimal

data class TradeRequest(
        val accountId: String,
        val dollarAmount: BigDecimal? = null,
        val symbol: String,
        val type: String,
        val isLiquidation: Boolean = false
)
