/*
 * Loads credit transaction history page by page through the injected suspend call and hands each
 * page's user and results to the caller's callback before returning paging state to
 * AbstractPaginationHelper.
 */
package me.greenlight.credit.ui.pagination

import me.greenlight.platform.core.data.credit.transactions.CreditTransactionHistoryResponse
import me.greenlight.platform.core.data.credit.transactions.TransactionHistoryPaginationResponse

class TransactionsPaginationHelper(private val paginatedCall: suspend (Int) -> TransactionHistoryPaginationResponse<CreditTransactionHistoryResponse>) :
    AbstractPaginationHelper<TransactionsPaginationCallback>() {

    override suspend fun fetchData(page: Int, callback: (TransactionsPaginationCallback) -> Unit): PagingResult {
        val response = paginatedCall(page)
        callback(TransactionsPaginationCallback(response.user, response.results))
        // The callback has already run by now; the second value is endIndex plus one, so an
        // endIndex of 19 yields 20.
        return PagingResult(response.isMore, response.endIndex + 1)
    }
}
