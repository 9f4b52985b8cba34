/*
 * Pairs an order id with the required new dollar amount.
 */
package me.greenlight.platform.core.data.invest

import java.math.BigDecimal

data class TradeRequestEdit(val orderId: String, val dollarAmount: BigDecimal)
