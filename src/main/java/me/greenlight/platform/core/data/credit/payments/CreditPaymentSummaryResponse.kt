package me.greenlight.platform.core.data.credit.payments

/**
 * Missing flags become false and a missing minimum due becomes 0.0, while pastDueBalance stays
 * nullable.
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
