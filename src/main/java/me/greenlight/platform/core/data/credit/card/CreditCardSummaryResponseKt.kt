/*
 * Maps summary DTOs to domain models. A null requestor becomes a default CreditCardRequestor, and
 * a null physical stays null.
 */
package me.greenlight.platform.core.data.credit.card

fun CreditCardSummaryResponseDTO.toCreditCardSummaryResponse() =
    CreditCardSummaryResponse(
        requestor = requestor?.toCreditCardRequestor() ?: CreditCardRequestor()
    )

fun CreditCardRequestorDTO.toCreditCardRequestor() =
    CreditCardRequestor(physical = physical?.toCreditCardResponse())
