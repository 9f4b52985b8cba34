/*
 * Declares the reward lookups and actions. The list and detail calls return parsed models, while
 * the webview, opt-in, decline and family-enable calls return a raw Retrofit Response over
 * ResponseBody. That leaves checking the status and reading the body to the caller.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import me.greenlight.api.next.data.api.v1.response.Reward
import me.greenlight.api.next.data.api.v1.response.RewardResponse
import okhttp3.ResponseBody
import retrofit2.Response

interface RewardsRepository {
    /**
     * Every filter defaults to null, so availableRewards() with no arguments is a valid call.
     */
    fun availableRewards(familyUid: String? = null, status: String? = null, state: String? = null, cardId: Int? = null, walletId: Int? = null, externalId: Int? = null, randomize: Boolean? = null):
            Single<RewardResponse>

    fun rewardDetails(rewardId: Int): Single<Reward>

    fun rewardsWebview(
            rewardId: Int,
            viewOnly: Boolean
    ): Single<Response<ResponseBody>>

    fun rewardsOptinWebview(rewardId: Int): Single<Response<ResponseBody>>

    fun rewardOptin(rewardId: Int): Single<Response<ResponseBody>>

    fun declineRewards(status: String, rewardIds: String): Single<Response<ResponseBody>>

    fun enableRewardsForFamily(rewardId: Int, familyuids: String): Single<Response<ResponseBody>>
}
