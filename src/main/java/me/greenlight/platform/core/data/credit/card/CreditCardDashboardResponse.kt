/*
 * Dashboard view of a credit card in which only cardHeader is guaranteed non-null.
 */
package me.greenlight.platform.core.data.credit.card

data class CreditCardDashboardResponse(
    val cardHeader: String,
    val status: CreditCardStatus?,
    val balance: Double?,
    val paymentDueDate: String?,
    val currentPaymentStatus: CurrentPaymentStatus?
)
