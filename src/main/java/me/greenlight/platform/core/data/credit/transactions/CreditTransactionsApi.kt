/*
 * Declares the Retrofit endpoints for credit transactions: history, details and listings, each
 * building its URL from the annotated path and query arguments. The suspend calls return Response
 * wrappers, so HTTP error codes reach the caller as values instead of exceptions. The
 * details-by-token call instead returns an RxJava Single of Result, which also carries network
 * failures as values. The two getTransactions overloads differ in arity: the seven-argument one
 * with format calls v2 and returns its body as a String. getTransactionsV2 calls the same path but
 * parses the body into paginated DTOs.
 */
package me.greenlight.platform.core.data.credit.transactions

import io.reactivex.Single
import me.greenlight.platform.core.data.PaginationResponseDTO
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CreditTransactionsApi {
    /**
     * Retrofit leaves null query arguments such as state or startDate out of the URL, so passing
     * null drops that filter rather than sending an empty value.
     */
    @GET("v1/bff/transaction-history")
    suspend fun getTransactionsHistory(
        @Query("state") state: String?,
        @Query("userId") userId: Int?,
        @Query("startIndex") startIndex: Int,
        @Query("limit") limit: Int,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
    ): Response<TransactionHistoryPaginationResponseDTO<CreditTransactionHistoryResponseDTO>>

    @GET("v1/bff/transaction-details/{token}")
    suspend fun getNewTransactionDetails(
        @Path("token") token: String,
    ): Response<NewCreditTransactionDetailsResponseDTO>

    @GET("v1/transactions")
    suspend fun getTransactions(
        @Query("state") state: String?,
        @Query("userId") creditUserId: Int?,
        @Query("startIndex") startIndex: Int,
        @Query("limit") limit: Int,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
    ): Response<PaginationResponseDTO<CreditTransactionsResponseDTO>>

    @GET("v1/transactions/{token}")
    fun getTransactionDetails(
        @Path("token") token: String,
    ): Single<Result<CreditTransactionDetailsResponseDTO>>

    @GET("v2/transactions")
    suspend fun getTransactions(
        @Query("state") state: String?,
        @Query("userId") userId: Int?,
        @Query("startIndex") startIndex: Int,
        @Query("limit") limit: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("format") format: String?,
    ): Response<String>

    @GET("v2/transactions")
    suspend fun getTransactionsV2(
        @Query("state") state: String?,
        @Query("userId") userId: Int?,
        @Query("startIndex") startIndex: Int,
        @Query("limit") limit: Int,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("format") format: String?,
    ): Response<PaginationResponseDTO<CreditTransactionsResponseDTO>>
}
