/*
 * Card list transfer object whose cards list itself may be null.
 */
package me.greenlight.platform.core.data.credit.card

data class CreditCardListResponseDTO(
    val cards: List<CreditCardResponseDTO>?
) {
    companion object
}
