package me.greenlight.fundingsources.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object FundingSourcesDTO {

    /**
     * Decoding fails unless the first four keys are present; "add_affiliate_funding_source" may be
     * absent and then decodes as null.
     */
    @Serializable
    data class FundingSourceMetadata(
        @SerialName("add_funding_source")
        val addFundingSource: AddFundingSourceMetadata,
        @SerialName("funding_source_details")
        val fundingSourceDetails: FundingSourceDetailsMetadata,
        @SerialName("plaid_reverification")
        val plaidReVerification: PlaidReVerificationMetadata,
        @SerialName("pending_account_warning")
        val pendingAccountWarning: PendingAccountMetadata,
        @SerialName("add_affiliate_funding_source")
        val addAffiliateFundingSource: AddAffiliateFundingSourceMetadata? = null,
    )

    data class FundingSourceSection(
        val title: String?,
        val fundingSourceCards: List<FundingSourceCard>
    )
}
