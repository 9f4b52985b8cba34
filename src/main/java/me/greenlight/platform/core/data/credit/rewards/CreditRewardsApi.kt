/*
 * Declares the Retrofit endpoints for credit rewards: redeeming, paged history, the summary, and
 * reading or switching auto-redemption. Each call returns an RxJava Single of a Retrofit Result,
 * so HTTP error codes and network failures arrive inside the Result rather than as a Single error.
 * Enable, disable and the read call all reply with the same auto-redemption DTO, which callers map
 * with toCreditRewardsAutoRedemptionResponse.
 */
package me.greenlight.platform.core.data.credit.rewards

import io.reactivex.Single
import me.greenlight.platform.core.data.PaginationResponseDTO
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CreditRewardsApi {

    @POST("v1/rewards/redeem")
    fun redeem(
        @Body body: CreditRewardRedeemRequest
    ): Single<Result<CreditRewardRedeemResponseDTO>>

    @GET("v1/rewards/history")
    fun getHistory(
        @Query("limit") limit: Int,
        @Query("startIndex") startIndex: Int
    ): Single<Result<PaginationResponseDTO<CreditRewardsEntryDTO>>>

    @GET("v1/rewards/summary")
    fun getSummary(): Single<Result<CreditRewardsSummaryResponseDTO>>

    @GET("v1/rewards/auto-redemption")
    fun getAutoRedemption(): Single<Result<CreditRewardsAutoRedemptionResponseDTO>>

    @POST("v1/rewards/auto-redemption/enable")
    fun enableAutoRedemption(
        @Body body: CreditEnableAutoRedemptionRequest
    ): Single<Result<CreditRewardsAutoRedemptionResponseDTO>>

    /**
     * Takes no body, unlike enableAutoRedemption.
     */
    @POST("v1/rewards/auto-redemption/disable")
    fun disableAutoRedemption(): Single<Result<CreditRewardsAutoRedemptionResponseDTO>>
}
