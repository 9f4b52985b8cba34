/*
 * Decodes a JSON response whose reset_pin_url key becomes url; the key has no default, so decoding
 * fails when it is missing.
 */
package me.greenlight.debit.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@Serializable
@ExcludeFromGeneratedCoverageReport
data class ResetPinResponseDTO(
    @SerialName("reset_pin_url")
    val url: String,
)
