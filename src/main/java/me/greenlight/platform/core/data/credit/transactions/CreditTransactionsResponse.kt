/*
 * Holds one credit transaction after mapping, with its token, kind, state, amount, impact and
 * timestamp non-null and only descriptive extras left optional. The empty companion lets
 * extensions be called on the type name.
 */
package me.greenlight.platform.core.data.credit.transactions

import me.greenlight.platform.core.data.credit.PaymentType

data class CreditTransactionsResponse(
    val token: String,
    val type: TransactionType,
    val paymentType: PaymentType? = null,
    val state: TransactionState,
    val description: String?,
    val merchantName: String?,
    val amount: Double,
    val impact: Impact,
    val timestamp: String,
    val user: CreditTransactionUserResponse?,
    val label: String?,
    val badge: CreditTransactionBadge?,
    val displayName: String,
    val displayType: String?
) {
    companion object
}
