package me.greenlight.fundingsources.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object FundingSourcesDTO {

    /**
     * Fields have no defaults, so decoding fails if any key is missing; "funding_source_groups"
     * fills fundingSourceSections.
     */
    @Serializable
    data class FundingSourcesResponse(
        @SerialName("funding_sources")
        val fundingSources: List<FundingSource>,
        @SerialName("funding_source_groups")
        val fundingSourceSections: List<FundingSourceSectionResponse>,
        @SerialName("user_needs_kyc_verification")
        val userNeedsKycVerification: Boolean,
        val metadata: FundingSourceMetadata,
    )

}
