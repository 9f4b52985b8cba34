package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Data transfer object to convert network response to domain [PostPaymentResponse]
 */
@ExcludeFromGeneratedCoverageReport
data class PostPaymentResponseDTO(
    val token: String?,
    val status: String?,
    val paymentDate: String?,
    val amount: Double?,
)
