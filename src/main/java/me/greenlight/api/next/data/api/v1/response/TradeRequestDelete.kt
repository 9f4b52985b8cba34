/*
 * Wraps a single order id; equals, hashCode and copy come from the data class.
 */
package me.greenlight.api.next.data.api.v1.response

data class TradeRequestDelete(val orderId: String)
