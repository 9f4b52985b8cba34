/*
 * Defines the JSON shapes for an interest-rate exchange: a request with optional child id and
 * decimal rate, and a response returning the rate as a string.
 */
package me.greenlight.ssg.save.data

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object SaveInterestRateDTO {
    @Serializable
    data class Request(
        @SerialName("child_id") val childId: String?,
        @SerialName("is_autofunding_enabled") val isAutoFundingEnabled: Boolean,
        @SerialName("rate") @Serializable(with = BigDecimalSerializer::class) val interestRate: BigDecimal?,
    )

    /**
     * Only the autofunding flag is renamed, so the other keys match their property names.
     */
    @Serializable
    data class Response(
        val rate: String,
        val status: String,
        val type: String,
        @SerialName("is_autofunding_enabled") val isAutoFundingEnabled: Boolean,
    )
}
