package me.greenlight.fundingsources.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The helpers also return true for an empty list or an id not in the list, since only other
 * sources are checked.
 */
object FundingSourcesDTO {
    // True when no funding source other than the one with the given id is preferred-instant eligible.
    internal fun List<FundingSource>.isOnlyInstantFundingSource(id: String) = firstOrNull { it.id != id && it.isPreferredInstantEligible } == null

    // True when no funding source other than the one with the given id is preferred-ACH eligible.
    internal fun List<FundingSource>.isOnlyAchFundingSource(id: String) = firstOrNull { it.id != id && it.isPreferredAchEligible } == null

    /**
     * Every field is non-null with no default, so decoding fails if the payload lacks any of these
     * keys.
     */
    @Serializable
    data class AddAffiliateFundingSourceDisclaimer(
        val text: String,
        @SerialName("link_text") val linkText: String,
        @SerialName("link_cta") val linkCta: String,
    )

    /**
     * The snake_case keys are mapped through SerialName, and the nested disclaimer object must be
     * present.
     */
    @Serializable
    data class AddAffiliateFundingSourceMetadata(
        @SerialName("button_text") val buttonText: String,
        @SerialName("button_cta") val buttonCta: String,
        val disclaimer: AddAffiliateFundingSourceDisclaimer,
    )

}
