/*
 * Serializable holder for a pending trade order's fields as strings, all empty by default except
 * orderId.
 */
package me.greenlight.app.refresh.movemoney

import java.io.Serializable

data class PendingTradeOrder(
  val amount: String = "",
  val assetType: String = "",
  val assetSymbol: String = "",
  val assetTitle: String = "",
  val orderType: String = "",
  val orderId: String = "DEFAULT_STATE",
  val orderStatus: String = ""
) : Serializable
