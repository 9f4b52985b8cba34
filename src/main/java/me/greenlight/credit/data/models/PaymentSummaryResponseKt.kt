/*
 * Maps the nullable DTO onto PaymentSummaryResponse, which needs non-null isAutoPay,
 * hasScheduledPayment and remainingMinPaymentDue.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Missing flags become false and a missing minimum becomes 0.0, so an all-null DTO yields no
 * autopay, no scheduled payment and nothing due, while the other fields pass through unchanged,
 * nulls included.
 */
@ExcludeFromGeneratedCoverageReport
fun PaymentSummaryResponseDTO.toPaymentSummaryResponse() = PaymentSummaryResponse(
        isAutoPay = this.isAutoPay ?: false,
        hasScheduledPayment = this.hasScheduledPayment ?: false,
        autoPaymentType = this.autoPaymentType,
        state = this.state,
        scheduledPayment = this.scheduledPayment,
        nextPaymentDue = this.nextPaymentDue,
        pastDueBalance = this.pastDueBalance,
        remainingMinPaymentDue = this.remainingMinPaymentDue ?: 0.0,
        autoPay = this.autopay
)
