/*
 * Pairs an order id with a required, non-null BigDecimal dollar amount.
 */
package me.greenlight.api.next.data.api.v1.response

import java.math.BigDecimal

data class TradeRequestEdit(
	val orderId: String,
	val dollarAmount: BigDecimal
)
