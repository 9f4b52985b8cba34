/*
 * Value type pairing an order id with an optional new dollar amount and a required liquidation
 * flag.
 */
package me.greenlight.api.next.data.api.v1.response

import java.math.BigDecimal

data class TradeRequestApproveEdit(
	val orderId: String,
	val updatedDollarAmount: BigDecimal? = null,
	val updatedIsLiquidation: Boolean
)
