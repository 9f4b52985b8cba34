/*
 * Holds a scheduled payment request; the schedule type is required while amount may be null.
 */
package me.greenlight.platform.core.data.credit.application

data class CreditPostScheduledPaymentRequest(
    val fundingSourceId: Int,
    val amountType: String,
    val amount: Double?,
    val paymentScheduleType: String
)
