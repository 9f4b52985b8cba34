/*
 * Request body for scheduling a payment from a funding source.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Only amount is nullable; every other field must be supplied.
 */
@ExcludeFromGeneratedCoverageReport
data class PostScheduledPaymentRequest(
    val fundingSourceId: Int,
    val amountType: String,
    val amount: Double?,
    val paymentScheduleType: String,
)
