/*
 * Pairs an eligibility status with an error message and an optional link, decoded from snake_case
 * JSON keys.
 */
package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FundingSourceLimit(
    @SerialName("eligibility_status") val status: FundingSourceEligibilityStatus,
    @SerialName("error_message") val errorMessage: String,
    @SerialName("link_text") val linkText: String? = null,
    @SerialName("link") val link: String? = null,
)
