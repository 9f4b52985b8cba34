/*
 * Holds the payment summary as received, with every field nullable so that absent JSON values can
 * be held; toPaymentSummaryResponse later supplies defaults for the two flags and the minimum
 * payment.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.credit.Payment
import me.greenlight.platform.core.data.credit.autopay.AutoPay

@ExcludeFromGeneratedCoverageReport
data class PaymentSummaryResponseDTO(
        val isAutoPay: Boolean?,
        val hasScheduledPayment: Boolean?,
        val autoPaymentType: String?,
        val state: PaymentState?,
        val scheduledPayment: Payment?,
        val nextPaymentDue: String?,
        val pastDueBalance: Double?,
        val remainingMinPaymentDue: Double?,
        val autopay: AutoPay?
) {
    /**
     * The empty companion object lets extension members be declared on
     * PaymentSummaryResponseDTO.Companion.
     */
    companion object;
}
