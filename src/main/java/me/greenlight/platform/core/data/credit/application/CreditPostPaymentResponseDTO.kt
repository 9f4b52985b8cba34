/*
 * Payment response with every field nullable, turned into CreditPostPaymentResponse by
 * toCreditPostPaymentResponse.
 */
package me.greenlight.platform.core.data.credit.application

data class CreditPostPaymentResponseDTO(
    val token: String?,
    val status: String?,
    val paymentDate: String?,
    val amount: Double?
)
