/*
 * Pairs a badge's display text with a type from CreditTransactionBadgeType.
 */
package me.greenlight.platform.core.data.credit.transactions

data class CreditTransactionBadge(
    val type: CreditTransactionBadgeType,
    val text: String,
)
