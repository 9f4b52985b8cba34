/*
 * Holds one non-null page of results with its index range, a more-pages flag and an optional user.
 */
package me.greenlight.platform.core.data.credit.transactions

data class TransactionHistoryPaginationResponse<T> (
    val results: List<T>,
    val count: Int,
    val startIndex: Int,
    val endIndex: Int,
    val isMore : Boolean,
    val user: CreditTransactionUserResponse?,
)
