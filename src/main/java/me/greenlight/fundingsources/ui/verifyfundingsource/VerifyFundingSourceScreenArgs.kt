/*
 * Holds the funding source to verify; only the id and name must be given, and the type and status
 * default to null.
 */
package me.greenlight.fundingsources.ui.verifyfundingsource

import me.greenlight.fundingsources.data.dto.FundingSourcesDTO

public data class VerifyFundingSourceScreenArgs(
    val fundingSourceId: String,
    val fundingSourceName: String,
    val fundingSourceType: FundingSourcesDTO.FundingSourceType? = null,
    val verificationStatus: FundingSourcesDTO.VerificationStatus? = null
)
