package me.greenlight.credit

import io.reactivex.Single

import me.greenlight.platform.core.data.PaginationResponse
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionDetailsResponse
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionsResponse

/**
 * The default arguments live on the interface, because an overriding function cannot declare its
 * own. A call with no arguments asks for 50 entries from index 0 as JSON, with no filters.
 */
interface CreditTransactionsRepository {

    /**
     * Fetches paginated transaction history.
     *
     * @param state           optional state filter
     * @param userId          optional filter: specific user id
     * @param startIndex      pagination offset
     * @param limit           pagination size
     * @param startDate       optional start date filter
     * @param endDate         optional end date filter
     */
    fun getTransactions(
        state: String? = null,
        userId: Int? = null,
        startIndex: Int = DEFAULT_TRANSACTIONS_START_INDEX,
        limit: Int = DEFAULT_TRANSACTIONS_LIMIT,
        startDate: String? = null,
        endDate: String? = null,
        transactionResponseFormat: TransactionResponseFormat = TransactionResponseFormat.JSON,
    ): Single<PaginationResponse<CreditTransactionsResponse>>

    /**
     * Fetches transaction details for a specific transaction token.
     */
    fun getTransactionDetails(token: String): Single<CreditTransactionDetailsResponse>
}
