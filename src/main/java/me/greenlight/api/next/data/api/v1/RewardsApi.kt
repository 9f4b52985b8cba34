/*
 * Declares the Retrofit endpoints for rewards. These list and fetch rewards as parsed objects,
 * load reward pages as raw HTML, and opt in, enroll or decline through form posts. Listing and
 * details return Result-wrapped parsed bodies. The HTML and form-post calls return a raw
 * Response<ResponseBody>, whose body the caller must read and close, and a network failure there
 * surfaces through onError.
 */
package me.greenlight.api.next.data.api.v1

import io.reactivex.Single
import me.greenlight.api.next.data.api.v1.response.Reward
import me.greenlight.api.next.data.api.v1.response.RewardResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RewardsApi {

    /**
     * Every filter is optional and omitted from the query when null, so a call with no arguments
     * sends no filters at all.
     */
    @GET("rewards")
    fun availableRewards(
        @Query("family_uid") familyUid: String? = null,
        @Query("status") status: String? = null,
        @Query("state") state: String? = null,
        @Query("cardId") cardId: Int? = null,
        @Query("walletId") walletId: Int? = null,
        @Query("externalId") externalId: Int? = null,
        @Query("randomize") randomize: Boolean? = null
    ): Single<Result<RewardResponse>>

    @GET("rewards/{reward_id}")
    fun rewardDetails(
        @Path("reward_id") rewardId: Int
    ): Single<Result<Reward>>

    @GET("rewards/{reward_id}/html")
    fun rewardsWebview(
        @Path("reward_id") rewardId: Int,
        @Query("view_only") viewOnly: Boolean
    ): Single<Response<ResponseBody>>

    @GET("rewards/{reward_id}/optin/html")
    fun rewardsOptinWebview(
        @Path("reward_id") rewardId: Int
    ): Single<Response<ResponseBody>>

    @FormUrlEncoded
    @POST("rewards/family/optin")
    fun rewardOptin(
        @Field("reward_id") rewardId: Int
    ): Single<Response<ResponseBody>>

    /**
     * family_uids here and reward_ids below are each sent as one string field rather than as
     * repeated fields.
     */
    @FormUrlEncoded
    @POST("rewards/family/enroll")
    fun enableRewardsForFamily(
        @Field("reward_id") rewardId: Int,
        @Field("family_uids") familyuids: String
    ): Single<Response<ResponseBody>>

    @FormUrlEncoded
    @POST("rewards/family")
    fun declineRewards(
        @Field("status") status: String,
        @Field("reward_ids") rewardIds: String
    ): Single<Response<ResponseBody>>
}
