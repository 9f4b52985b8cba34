/*
 * Holds one history row with state and amount as strings, the merchant as just a name, and a
 * required badge.
 */
package me.greenlight.platform.core.data.credit.transactions

import me.greenlight.platform.core.data.credit.PaymentType

/**
 * As a subclass of CreditTransactionHistoryResponseValue, it can be used anywhere that base type
 * is expected.
 */
data class CreditTransactionHistoryItem(
    val type: TransactionType,
    val description: String?,
    val merchantName: String,
    val timestamp: String,
    val paymentType: PaymentType?,
    val user: CreditTransactionUserResponse?,
    val token: String,
    val state: String,
    val amount: String,
    val impact: Impact,
    val label: String?,
    val badge: CreditTransactionBadge,
    val displayName: String,
    val displayType: String?
): CreditTransactionHistoryResponseValue()
