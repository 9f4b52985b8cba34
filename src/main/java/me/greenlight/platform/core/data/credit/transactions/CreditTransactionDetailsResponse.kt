/*
 * Holds one transaction's details, where description, merchant and user may be null and every
 * other field is required.
 */
package me.greenlight.platform.core.data.credit.transactions

data class CreditTransactionDetailsResponse(
    val token: String,
    val type: TransactionType,
    val state: TransactionState,
    val description: String?,
    val merchant: Merchant?,
    val amount: Double,
    val impact: Impact,
    val timestamp: String,
    val user: CreditTransactionUserResponse?
)
