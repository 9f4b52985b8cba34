/*
 * Decodes a card eligibility response in which the JSON "status" field picks the subtype: ELIGIBLE
 * carries no data, and INELIGIBLE carries a dialog.
 */
package me.greenlight.debit.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(discriminator = "status")
sealed class CustomCardEligibilityDTO {
    @SerialName("ELIGIBLE")
    @Serializable
    object Eligible: CustomCardEligibilityDTO()
    /**
     * An INELIGIBLE payload must include a dialog object, because decoding fails without it.
     */
    @SerialName("INELIGIBLE")
    @Serializable
    data class Ineligible(
        val dialog: DialogDTO
    ) : CustomCardEligibilityDTO()
}
