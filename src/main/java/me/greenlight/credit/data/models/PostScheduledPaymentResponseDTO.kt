package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Data transfer object to convert network response to domain [PostScheduledPaymentResponse]
 */
@ExcludeFromGeneratedCoverageReport
data class PostScheduledPaymentResponseDTO(
    val fundingSourceId: Int?,
    val amountType: String?,
    val paymentScheduleType: String?,
    val token: String?,
    val status: String?,
    val paymentDate: String?,
    val amount: Double?,
) {
    /**
     * An empty companion lets other code declare extensions on
     * PostScheduledPaymentResponseDTO.Companion.
     */
    companion object
}
