/*
 * Card-order inputs for the screen, which cannot be built without a child id.
 */
package me.greenlight.debit.ui.ordercard

data class OrderCardScreenArgs(
  val childId: String?,
  val referrer: String?,
  val orderReason: String?,
  val cardId: String?,
  val newCardType: String?,
) {
  init {
    // require throws IllegalArgumentException with this message when childId is null; the other
    // fields may stay null.
    require(childId != null) {
      "Card ordering cannot be performed without a valid child id"
    }
  }
}
