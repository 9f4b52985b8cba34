/*
 * Payment result with non-null fields except paymentDate, which may be null.
 */
package me.greenlight.platform.core.data.credit.application

data class CreditPostPaymentResponse(
    val token: String,
    val status: String,
    val paymentDate: String?,
    val amount: Double
)
