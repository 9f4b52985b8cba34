/*
 * Maps a card list DTO to the response, turning a null list into empty.
 */
@file:JvmName("CreditCardListResponseKt")

package me.greenlight.platform.core.data.credit.card

fun CreditCardListResponseDTO.toCreditCardListResponse(): CreditCardListResponse {
    return CreditCardListResponse(
        cards = cards?.map { it.toCreditCardResponse() } ?: emptyList()
    )
}
