/*
 * Declares Retrofit GET endpoints that return an RxJava Single of Result, so failed calls arrive
 * as Result values instead of stream errors.
 */
package me.greenlight.platform.core.data.rewards

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface RewardsApi {
    @GET("rewards/status")
    fun rewardsStatus(
        @Query("cardId") cardId: String?,
        @Query("payoutType") payoutType: String?
    ): Single<Result<RewardsStatusResponse>>

    /**
     * Query names here are snake_case, unlike the camelCase names in rewardsStatus; Retrofit
     * leaves null arguments out of the URL.
     */
    @GET("rewards/payouts")
    fun rewardsPayouts(
        @Query("card_id") cardId: String?,
        @Query("payout_type") payoutType: String?
    ): Single<Result<RewardsPayoutsResponse>>
}
