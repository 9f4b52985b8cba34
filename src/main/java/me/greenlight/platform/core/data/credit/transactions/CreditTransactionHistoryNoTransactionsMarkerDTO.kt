/*
 * Raw empty-history marker; toModel turns missing text into empty.
 */
package me.greenlight.platform.core.data.credit.transactions

data class CreditTransactionHistoryNoTransactionsMarkerDTO(
    val title: String?,
    val text: String?
) : CreditTransactionHistoryResponseValueDTO()
