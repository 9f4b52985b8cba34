/*
 * Holds a credit card record exactly as received, with every field nullable so missing values are
 * kept rather than rejected; the mapper in CreditCardResponseKt turns it into a
 * CreditCardResponse.
 */
package me.greenlight.platform.core.data.credit.card

data class CreditCardResponseDTO(
    val id: String?,
    val fulfillmentStatus: FulfillmentStatus?,
    val state: CreditCardState?,
    val cardType: String?,
    val instrumentType: String?,
    val lastFour: String?,
    val processorLastModifiedAt: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val cardProductToken: String?,
    val cardToken: String?,
    val familyUid: String?,
    val userId: String?,
    val accountId: String?,
    val userToken: String?,
    val accountToken: String?,
    val cardHolderLastName: String?,
    val cardHolderFirstName: String?,
) {
    /**
     * The empty companion object gives a receiver for extension functions called on the class name
     * itself.
     */
    companion object
}
