/*
 * Credit card dashboard data with all five fields nullable, balance kept as Double.
 */
package me.greenlight.platform.core.data.credit.card

data class CreditCardDashboardResponseDTO(
    val cardHeader: String?,
    val status: CreditCardStatus?,
    val balance: Double?,
    val paymentDueDate: String?,
    val currentPaymentStatus: CurrentPaymentStatus?
)
