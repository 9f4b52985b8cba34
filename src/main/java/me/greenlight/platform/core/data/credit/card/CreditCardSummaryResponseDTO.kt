/*
 * Raw summary response whose requestor may be null before mapping.
 */
package me.greenlight.platform.core.data.credit.card

data class CreditCardSummaryResponseDTO(val requestor: CreditCardRequestorDTO?) {
    companion object
}
