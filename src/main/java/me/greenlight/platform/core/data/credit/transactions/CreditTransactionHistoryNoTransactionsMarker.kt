/*
 * Domain empty-history marker; text is required, title stays optional.
 */
package me.greenlight.platform.core.data.credit.transactions

data class CreditTransactionHistoryNoTransactionsMarker(
    val title: String?,
    val text: String
) : CreditTransactionHistoryResponseValue()
