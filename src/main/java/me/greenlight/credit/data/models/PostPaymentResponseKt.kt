/*
 * Maps nullable network DTOs to domain payment models, filling each missing required field with a
 * default so callers need no null checks.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * A missing token or status becomes empty and a missing amount becomes 0.0, while paymentDate
 * passes through unchanged.
 */
@ExcludeFromGeneratedCoverageReport
internal fun PostPaymentResponseDTO.toPostPaymentResponse(): PostPaymentResponse =
    PostPaymentResponse(
        token = token ?: "",
        status = status ?: "",
        paymentDate = paymentDate,
        amount = amount ?: 0.0,
    )

/**
 * A missing fundingSourceId becomes 0 and missing text fields become empty, but amount and
 * paymentDate pass through unchanged and may stay null.
 */
@ExcludeFromGeneratedCoverageReport
internal fun PostScheduledPaymentResponseDTO.toPostScheduledPaymentResponse(): PostScheduledPaymentResponse =
    PostScheduledPaymentResponse(
        fundingSourceId = fundingSourceId ?: 0,
        amountType = amountType ?: "",
        paymentScheduleType = paymentScheduleType ?: "",
        token = token ?: "",
        status = status ?: "",
        paymentDate = paymentDate,
        amount = amount,
    )
