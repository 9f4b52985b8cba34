package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.credit.Payment
import me.greenlight.platform.core.data.credit.autopay.AutoPay

/**
 * Populated with [toPaymentSummaryResponse]
 */
@ExcludeFromGeneratedCoverageReport
data class PaymentSummaryResponse(
        val isAutoPay: Boolean,
        val hasScheduledPayment: Boolean,
        val autoPaymentType: String?,
        val state: PaymentState?,
        val scheduledPayment: Payment?,
        val nextPaymentDue: String?,
        val pastDueBalance: Double?,
        val remainingMinPaymentDue: Double,
        val autoPay: AutoPay?
)
