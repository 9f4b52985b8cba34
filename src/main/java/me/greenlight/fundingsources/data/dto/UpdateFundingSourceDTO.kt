/*
 * Groups the kotlinx-serializable request bodies for updating a funding source, changing its
 * auto-funding pairing and setting the preferred source, with each field mapped to a snake_case
 * JSON key.
 */
package me.greenlight.fundingsources.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object UpdateFundingSourceDTO {

    /**
     * Every field is nullable and defaults to null, so a request can be built with any subset of
     * fields set.
     */
    @Serializable
    data class UpdateFundingSourceRequest(
        @SerialName("expiration_month") val expirationMonth: Int? = null,
        @SerialName("expiration_year") val expirationYear: Int? = null,
        @SerialName("is_private") val isPrivate: Boolean? = null,
        @SerialName("use_for_auto_funding") val useForAutoFunding: Boolean? = null,
    )

    /**
     * Neither ID has a default, so decoding JSON that lacks either key fails.
     */
    @Serializable
    data class UpdateFundingSourceForAutoFundingRequest(
        @SerialName("auto_funding_source_id") val autoFundingSourceId: String,
        @SerialName("legacy_funding_source_id") val legacyFundingSourceId: String,
    )

    @Serializable
    data class UpdatePreferredFundingSourceRequest(
        @SerialName("preferred_funding_source_id") val preferredFundingSourceId: String,
    )
}
