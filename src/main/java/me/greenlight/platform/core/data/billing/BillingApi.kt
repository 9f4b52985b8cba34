/*
 * Retrofit declarations for two form-encoded billing POSTs, each sending a month count and a type
 * string.
 */
package me.greenlight.platform.core.data.billing

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BillingApi {
    @POST("billing/discount")
    @FormUrlEncoded
    fun discount(
        @Field("months") months: Int,
        @Field("type") type: String
    ): Completable

    /**
     * Here the month count is sent as months_to_consider, and the Result wrapper lets callers read
     * HTTP errors without the Single failing.
     */
    @POST("billing/incentive-accepted")
    @FormUrlEncoded
    fun isIncentiveAccepted(
        @Field("months_to_consider") months: Int,
        @Field("type") type: String
    ): Single<Result<IncentiveAcceptedResponse>>
}
