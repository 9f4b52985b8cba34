/*
 * Implements the allowance repository by calling RulesApi and converting its Retrofit Result
 * stream into a plain response stream. The conversion and error handling come from
 * ApiErrorSingleTransformer.
 */
package me.greenlight.earn.features.allowance.data

import io.reactivex.Single
import io.reactivex.SingleTransformer
import me.greenlight.platform.core.data.rules.AllowancePayoutUpdateRequest
import me.greenlight.platform.core.data.rules.AllowanceResponse
import me.greenlight.platform.core.data.rules.RulesApi
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import retrofit2.adapter.rxjava2.Result

class AllowanceRepositoryImpl(private val rulesApi: RulesApi) : AllowanceRepository {
    /**
     * Adapts Single<Result<T>> into Single<T>; T is inferred at each compose call.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult()

    /**
     * Passes cardId and the request straight to updateAllowance; a Retrofit Single sends the call
     * only when subscribed.
     */
    override fun updatePartialAllowanceSetting(cardId:Int, allowancePayoutUpdateRequest: AllowancePayoutUpdateRequest): Single<AllowanceResponse> = rulesApi.updateAllowance(cardId,allowancePayoutUpdateRequest).compose(singleErrorTransformer())


}
