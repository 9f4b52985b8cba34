/*
 * Declares the credit transaction queries: one transaction's details looked up by token, a raw
 * listing and a paginated typed history. Both list calls take the same filters, and their nullable
 * filters default to null.
 */
package me.greenlight.credit.data.repository

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionHistoryResponse
import me.greenlight.platform.core.data.credit.transactions.NewCreditTransactionDetailsResponse
import me.greenlight.platform.core.data.credit.transactions.TransactionHistoryPaginationResponse

@ExcludeFromGeneratedCoverageReport
interface CreditTransactionsRepository {

    suspend fun getTransactionDetails(token: String): NewCreditTransactionDetailsResponse

    /**
     * Returns the listing as a String in the requested format, JSON by default; limit here is
     * nullable, unlike in getTransactionsHistory.
     */
    suspend fun getTransactions(
        state: String? = null,
        userId: Int? = null,
        startIndex: Int = DEFAULT_TRANSACTIONS_START_INDEX,
        limit: Int? = null,
        startDate: String? = null,
        endDate: String? = null,
        format: TransactionsFormat = TransactionsFormat.JSON,
    ): String

    /**
     * Always sends a limit, defaulting to DEFAULT_TRANSACTIONS_LIMIT, and returns a pagination
     * wrapper of history items.
     */
    suspend fun getTransactionsHistory(
        state: String? = null,
        userId: Int? = null,
        startIndex: Int = DEFAULT_TRANSACTIONS_START_INDEX,
        limit: Int = DEFAULT_TRANSACTIONS_LIMIT,
        startDate: String? = null,
        endDate: String? = null,
    ): TransactionHistoryPaginationResponse<CreditTransactionHistoryResponse>
}
