/*
 * Names the trade request to delete by its order id only.
 */
package me.greenlight.platform.core.data.invest

data class TradeRequestDelete(val orderId: String)
