/*
 * Decoded from the JSON keys url and payload, pairing a redirect URL with a cookie payload string;
 * excluded from generated coverage reports.
 */
package me.greenlight.debit.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport(reason = "DTO")
@Serializable
data class CardOrderRedirect(
    @SerialName("url")
    val redirectUrl: String,
    @SerialName("payload")
    val cardOrderCookiePayload: String
)
