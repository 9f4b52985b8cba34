/*
 * Scheduled payment result holding funding source, amount type and schedule type alongside token,
 * status, and a nullable date and amount.
 */
package me.greenlight.platform.core.data.credit.application

data class CreditPostScheduledPaymentResponse(
    val fundingSourceId: Int,
    val amountType: String,
    val paymentScheduleType: String,
    val token: String,
    val status: String,
    val paymentDate: String?,
    val amount: Double?
)
