/*
 * Holds the replace-card screen's arguments; referrer may be null, but a null cardId makes
 * construction throw IllegalArgumentException.
 */
package me.greenlight.debit.ui.replacecard

data class ReplaceCardScreenArgs(
  val cardId: String?,
  val referrer: String?
) {
  init {
    requireNotNull(cardId) { "Card replacement cannot be performed without a valid card id" }
  }
}
