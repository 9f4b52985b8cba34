/*
 * Holds the payment summary with the flags and remaining minimum made non-null, built from the
 * nullable server DTO by the extension function below, which passes every other field through
 * unchanged.
 */
package me.greenlight.platform.core.data.credit.payments

import me.greenlight.platform.core.data.credit.Payment
import me.greenlight.platform.core.data.credit.autopay.AutoPay

/**
 * The state of the current statement's payment, with any scheduled payment and autopay.
 */
data class CreditPaymentSummaryResponse(
    val isAutoPay: Boolean,
    val hasScheduledPayment: Boolean,
    val autoPaymentType: String?,
    val state: CreditPaymentState?,
    val scheduledPayment: Payment?,
    val nextPaymentDue: String?,
    val pastDueBalance: Double?,
    val remainingMinPaymentDue: Double,
    val autoPay: AutoPay?
)

/**
 * Missing flags become false and a missing remaining minimum becomes 0.0; for example, a DTO with
 * isAutoPay null and remainingMinPaymentDue null gives isAutoPay false and 0.0, while its autopay
 * field fills autoPay.
 */
fun CreditPaymentSummaryResponseDTO.toCreditPaymentSummaryResponse(): CreditPaymentSummaryResponse {
    return CreditPaymentSummaryResponse(
        isAutoPay ?: false,
        hasScheduledPayment ?: false,
        autoPaymentType,
        state,
        scheduledPayment,
        nextPaymentDue,
        pastDueBalance,
        remainingMinPaymentDue ?: 0.0,
        autopay
    )
}
