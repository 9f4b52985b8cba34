/*
 * Implements BillingRepository by calling BillingApi with the fixed type cancelation for both
 * operations. The incentive query passes its Retrofit Result through the shared API error
 * transformer to yield the response body, while the discount Completable is returned straight from
 * the API.
 */
package me.greenlight.plan

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleTransformer

import javax.inject.Inject

import me.greenlight.platform.core.data.billing.BillingApi
import me.greenlight.platform.core.data.billing.IncentiveAcceptedResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer

import retrofit2.adapter.rxjava2.Result

class BillingRepositoryImpl @Inject constructor(
    val billingApi: BillingApi,
) : BillingRepository {

    /**
     * Generic helper, so compose can infer T from the call's Result type.
     */
    private fun <T : Any> singleErrorTransformer(): SingleTransformer<Result<T>, T> {
        return ApiErrorSingleTransformer.singleTransformerWithResult()
    }

    override fun isIncentiveAccepted(months: Int): Single<IncentiveAcceptedResponse> =
        billingApi.isIncentiveAccepted(
            months = months,
            type = CANCELATION,
        )
            .compose(singleErrorTransformer())
            .map { it }

    override fun monthsToDiscount(months: Int): Completable =
        billingApi.discount(
            months = months,
            type = CANCELATION,
        )

    companion object {
        private const val CANCELATION = "cancelation"
    }
}
