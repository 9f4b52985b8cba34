/*
 * Converts the nullable credit card DTO into a CreditCardResponse, replacing most missing strings
 * with an empty string; the JvmName annotation fixes the Java class name that holds this function.
 */
@file:JvmName("CreditCardResponseKt")

package me.greenlight.platform.core.data.credit.card

fun CreditCardResponseDTO.toCreditCardResponse(): CreditCardResponse {
    return CreditCardResponse(
        id = this.id ?: "",
        fulfillmentStatus = this.fulfillmentStatus,
        state = this.state,
        cardType = this.cardType ?: "",
        instrumentType = this.instrumentType ?: "",
        lastFour = this.lastFour,
        processorLastModifiedAt = this.processorLastModifiedAt ?: "",
        createdAt = this.createdAt ?: "",
        updatedAt = this.updatedAt ?: "",
        cardProductToken = this.cardProductToken ?: "",
        cardToken = this.cardToken ?: "",
        familyUid = this.familyUid ?: "",
        userId = this.userId ?: "",
        accountId = this.accountId ?: "",
        userToken = this.userToken ?: "",
        accountToken = this.accountToken ?: "",
        cardHolderLastName = this.cardHolderLastName ?: "",
        cardHolderFirstName = this.cardHolderFirstName ?: "",
    )
}
