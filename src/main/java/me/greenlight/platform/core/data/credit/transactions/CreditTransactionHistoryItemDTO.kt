/*
 * Holds one credit transaction row as received, with every field nullable; its toModel conversion
 * fills defaults for most missing fields when building a CreditTransactionHistoryItem.
 */
package me.greenlight.platform.core.data.credit.transactions

import me.greenlight.platform.core.data.credit.PaymentType

data class CreditTransactionHistoryItemDTO(
    val type: TransactionType?,
    val description: String?,
    val merchantName: String?,
    val timestamp: String?,
    val paymentType: PaymentType?,
    val user: CreditTransactionUserResponse?,
    val token: String?,
    val state: String?,
    val amount: String?,
    val impact: Impact?,
    val label: String?,
    val badge: CreditTransactionBadge?,
    val displayName: String?,
    val displayType: String?
) : CreditTransactionHistoryResponseValueDTO()
