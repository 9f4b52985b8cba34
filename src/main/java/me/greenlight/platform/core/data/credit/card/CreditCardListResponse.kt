/*
 * Card list holding a non-null list of card responses.
 */
package me.greenlight.platform.core.data.credit.card

data class CreditCardListResponse(
    val cards: List<CreditCardResponse>
)
