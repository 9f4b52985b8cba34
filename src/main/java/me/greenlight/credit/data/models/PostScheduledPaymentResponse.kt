/*
 * Domain result of scheduling a payment, holding the request fields plus token, status and date.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Unlike PostPaymentResponse, amount here stays nullable after mapping from the DTO.
 */
@ExcludeFromGeneratedCoverageReport
data class PostScheduledPaymentResponse(
    val fundingSourceId: Int,
    val amountType: String,
    val paymentScheduleType: String,
    val token: String,
    val status: String,
    val paymentDate: String?,
    val amount: Double?,
)
