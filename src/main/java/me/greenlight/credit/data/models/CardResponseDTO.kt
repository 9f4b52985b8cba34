/*
 * Holds one card record in the form it is received, with every field nullable so that absent
 * values can be represented. toCardResponse converts it into the CardResponse model.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class CardResponseDTO(
    val id: String?,
    val fulfillmentStatus: FulfillmentStatus?,
    val state: CardState?,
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
     * Has no members, but lets companion extension functions be declared on this type.
     */
    companion object
}
