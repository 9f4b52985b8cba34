package me.greenlight.platform.core.data.credit.transactions

/**
 * Pairs a type with its value; neither may be null.
 */
data class CreditTransactionHistoryResponse(
    val type: CreditTransactionType,
    val value: CreditTransactionHistoryResponseValue
)
