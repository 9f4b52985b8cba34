/*
 * Loads pages of credit transactions and single transaction details from CreditTransactionsApi,
 * maps the DTOs to response models, and logs any failure through CreditApiErrorLogger before it
 * reaches the subscriber. The list call runs inside rxSingle and unwraps the Retrofit Response
 * with getOrThrow. The details call receives an Rx Result and unwraps it with the shared error
 * transformer. Both calls tag their logs with TAG and an endpoint name.
 */
package me.greenlight.credit

import io.reactivex.Single
import io.reactivex.SingleTransformer
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import me.greenlight.platform.core.data.PaginationResponse
import me.greenlight.platform.core.data.PaginationResponseDTO
import me.greenlight.platform.core.data.toPaginationResponse
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionDetailsResponse
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionsApi
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionsResponse
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionsResponseDTO
import me.greenlight.platform.core.data.credit.transactions.toCreditTransactionDetailsResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import me.greenlight.platform.refresh.repository.CreditApiErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

class CreditTransactionsRepositoryImpl @Inject constructor(
    private val creditTransactionsApi: CreditTransactionsApi,
    private val creditApiErrorLogger: CreditApiErrorLogger,
) : CreditTransactionsRepository {

    /**
     * Turns a Single of Retrofit Result into a Single of the bare body; ApiErrorSingleTransformer
     * decides how errors are mapped.
     */
    private fun <T> singleErrorTransformer():
            SingleTransformer<Result<T>, T> = ApiErrorSingleTransformer.singleTransformerWithResult<T>()

    override fun getTransactions(
        state: String?,
        userId: Int?,
        startIndex: Int,
        limit: Int,
        startDate: String?,
        endDate: String?,
        transactionResponseFormat: TransactionResponseFormat
    ): Single<PaginationResponse<CreditTransactionsResponse>> = rxSingle {
        // Anything thrown here, including by getOrThrow, becomes the Single's error, so the map
        // below is skipped and doOnError logs it.
        creditTransactionsApi.getTransactionsV2(
            state = state,
            userId = userId,
            startIndex = startIndex,
            limit = limit,
            startDate = startDate,
            endDate = endDate,
            format = transactionResponseFormat.format
        ).getOrThrow()
    }
        .map<PaginationResponse<CreditTransactionsResponse>> { resp: PaginationResponseDTO<CreditTransactionsResponseDTO> ->
            resp.toPaginationResponse()
        }
        .doOnError { error ->
            creditApiErrorLogger.logCreditError(
                tag = TAG,
                endpoint = "transactions",
                error = error
            )
        }

    /**
     * The logged endpoint includes the token, so each failure names the transaction that failed.
     */
    override fun getTransactionDetails(token: String): Single<CreditTransactionDetailsResponse> =
        creditTransactionsApi.getTransactionDetails(token)
            .compose(singleErrorTransformer())
            .map { it.toCreditTransactionDetailsResponse() }
            .doOnError { error ->
                creditApiErrorLogger.logCreditError(
                    tag = TAG,
                    endpoint = "transactions/$token",
                    error = error
                )
            }

    /**
     * Throws IOException for a non-successful response, and also for a successful one whose body
     * is null.
     */
    private fun <T> Response<T>.getOrThrow(): T {
        if (!isSuccessful) {
            // string() consumes the error body, and a missing body falls back to a fixed message.
            val errorMessage = errorBody()?.string() ?: "No error body"
            throw IOException(errorMessage)
        }
        return body() ?: throw IOException("Couldn't load data. Body is null")
    }

    companion object {
        /**
         * Tag sent with every error logged by either call.
         */
        private const val TAG = "CreditTransactionsRepository"
    }
}
