/*
 * Holds a payment request where the funding source and amount type are required but amount may be
 * null.
 */
package me.greenlight.platform.core.data.credit.application

data class CreditPostPaymentRequest(
    val fundingSourceId: Int,
    val paymentAmountType: String,
    val amount: Double?
)
