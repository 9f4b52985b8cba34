/*
 * Nullable twin of the pagination response: any field, even the result list, may be null.
 */
package me.greenlight.platform.core.data.credit.transactions

data class TransactionHistoryPaginationResponseDTO<T> (
    val results: List<T>?,
    val count: Int?,
    val startIndex: Int?,
    val endIndex: Int?,
    val isMore : Boolean?,
    val user: CreditTransactionUserResponseDTO?,
)
