/*
 * Implements CreditTransactionsRepository by forwarding each call to CreditTransactionsApi and
 * passing the API result through getOrThrow. History and details results are then converted with a
 * to... mapping function, while the transactions call returns its String directly. Only
 * getTransactions hands getOrThrow a lambda, which reports through creditApiErrorLogger under TAG.
 */
package me.greenlight.credit.data.repository

import javax.inject.Inject
import me.greenlight.credit.data.api.CreditApiErrorLogger
import me.greenlight.credit.data.utils.getOrThrow
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionHistoryResponse
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionsApi
import me.greenlight.platform.core.data.credit.transactions.NewCreditTransactionDetailsResponse
import me.greenlight.platform.core.data.credit.transactions.TransactionHistoryPaginationResponse
import me.greenlight.platform.core.data.credit.transactions.toNewCreditTransactionDetailsResponse
import me.greenlight.platform.core.data.credit.transactions.toTransactionHistoryPaginationResponse

@ExcludeFromGeneratedCoverageReport
class CreditTransactionsRepositoryImpl @Inject constructor(
    private val creditTransactionsApi: CreditTransactionsApi,
    internal val creditApiErrorLogger: CreditApiErrorLogger
) : CreditTransactionsRepository {

    /**
     * Forwards all six filters unchanged, so a null state, userId or date is sent as null. The
     * unwrapped result is mapped into a paginated history response.
     */
    override suspend fun getTransactionsHistory(
        state: String?,
        userId: Int?,
        startIndex: Int,
        limit: Int,
        startDate: String?,
        endDate: String?
    ): TransactionHistoryPaginationResponse<CreditTransactionHistoryResponse> = creditTransactionsApi.getTransactionsHistory(state,
        userId,
        startIndex,
        limit,
        startDate,
        endDate)
        .getOrThrow()
        .toTransactionHistoryPaginationResponse()

    /**
     * Looks up a single transaction by token through getNewTransactionDetails and maps the
     * unwrapped result to NewCreditTransactionDetailsResponse.
     */
    override suspend fun getTransactionDetails(token: String): NewCreditTransactionDetailsResponse =
        creditTransactionsApi.getNewTransactionDetails(token)
            .getOrThrow()
            .toNewCreditTransactionDetailsResponse()

    /**
     * Unlike the history call, limit may be null here, the format is sent as its value string, and
     * the unwrapped String is returned without any mapping.
     */
    override suspend fun getTransactions(
        state: String?,
        userId: Int?,
        startIndex: Int,
        limit: Int?,
        startDate: String?,
        endDate: String?,
        format: TransactionsFormat
    ): String =
        creditTransactionsApi.getTransactions(state,
            userId,
            startIndex,
            limit,
            startDate,
            endDate,
            format.value)
            .getOrThrow { creditApiErrorLogger.logCreditError(TAG, "transactions", it) }

    companion object {
        /**
         * Tag passed to logCreditError by getTransactions.
         */
        private const val TAG = "CreditTransactionsRepository"
    }
}
