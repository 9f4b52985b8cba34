/*
 * Carries an order id, an optional updated dollar amount and a liquidation flag.
 */
package me.greenlight.platform.core.data.invest

import java.math.BigDecimal

data class TradeRequestApproveEdit(
    val orderId: String,
    val updatedDollarAmount: BigDecimal? = null,
    val updatedIsLiquidation: Boolean
)
