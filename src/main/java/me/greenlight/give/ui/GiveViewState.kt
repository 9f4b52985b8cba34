/*
 * Give screen state; the empty defaults remain until a giving rule loads.
 */
package me.greenlight.give.ui

data class GiveViewState(
  val givingRuleId: String = "",
  val givingRuleBalance: String = "",
  val enableMoveMoneyOut: Boolean = false
)
