/*
 * Optional card-order inputs, each defaulting to null so callers can pass any subset.
 */
package me.greenlight.debit.ui.ordercard

data class OrderCardRootArgs(
  val childId: String? = null,
  val orderReason: String? = null,
  val cardId: String? = null,
  val newCardType: String? = null,
)
