/*
 * Transfer form of the requestor, holding an optional physical card DTO.
 */
package me.greenlight.platform.core.data.credit.card

data class CreditCardRequestorDTO(
    val physical: CreditCardResponseDTO?
)
