/*
 * Two serializable result types with the same amount, from, to and message fields; Success and
 * Info differ only in their type.
 */
package me.greenlight.movemoney.v2

import java.io.Serializable
import java.math.BigDecimal

sealed class MoveMoneyResult : Serializable {
  data class Success(
    val amount: BigDecimal,
    val from: String,
    val to: String,
    val message: String,
  ) : MoveMoneyResult()
  data class Info(
    val amount: BigDecimal,
    val from: String,
    val to: String,
    val message: String,
  ) : MoveMoneyResult()
}
