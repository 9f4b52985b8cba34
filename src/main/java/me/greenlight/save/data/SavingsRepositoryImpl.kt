/*
 * Implements savings transfers over the Retrofit savings API. It forwards the request and optional
 * correlation id unchanged and unwraps the Retrofit Result through the shared API error
 * transformer.
 */
package me.greenlight.save.data

import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import me.greenlight.platform.core.data.savings.MoveFundsTransferRequest
import me.greenlight.platform.core.data.savings.MoveFundsTransferResponse
import me.greenlight.platform.core.data.savings.SavingsApi
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import retrofit2.adapter.rxjava2.Result

class SavingsRepositoryImpl @Inject constructor(
    private val savingsApi: SavingsApi
) : SavingsRepository {

    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> = ApiErrorSingleTransformer.singleTransformerWithResult()

    /**
     * There is no default on correlationId here because overrides inherit the interface's null
     * default, and Kotlin forbids restating it.
     */
    override fun moveFundsRoundup(
        request: MoveFundsTransferRequest,
        correlationId: String?
    ): Single<MoveFundsTransferResponse> =
        savingsApi.moveFundsRoundup(request, correlationId).compose(singleErrorTransformer())
}
