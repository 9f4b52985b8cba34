/*
 * Screen arguments; building one throws IllegalArgumentException if the card id is null.
 */
package me.greenlight.debit.ui.cardactivation

data class CardActivationScreenArgs(
    val cardId: String?,
    val referrer: String?
) {
    init {
        require(cardId != null) { "Card activation cannot be performed without a valid card id" }
    }
}
