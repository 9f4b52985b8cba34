/*
 * Delegates each rewards call to the injected RewardsApi without reshaping arguments. Only
 * availableRewards and rewardDetails are composed with ApiErrorSingleTransformer. The five calls
 * returning Response<ResponseBody> come back exactly as the api produces them.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v1.RewardsApi
import me.greenlight.api.next.data.api.v1.response.Reward
import me.greenlight.api.next.data.api.v1.response.RewardResponse
import okhttp3.ResponseBody
import retrofit2.Response

class RewardsRepositoryImpl @Inject
constructor(val api: RewardsApi) : RewardsRepository {
    // Creates a new transformer per call, with T inferred from the surrounding compose.
    private fun <T> singleErrorTransformer(): ApiErrorSingleTransformer<T> {
        return ApiErrorSingleTransformer()
    }

    override fun availableRewards(familyUid: String?, status: String?, state: String?, cardId: Int?, walletId: Int?, externalId: Int?, randomize: Boolean?):
            Single<RewardResponse> {
        // cardId, walletId and externalId are adjacent Int? values, so a swap between them would
        // still compile; the forwarding order must match the api.
        return api.availableRewards(familyUid, status, state, cardId, walletId, externalId, randomize)
                .compose(singleErrorTransformer())
    }

    override fun rewardDetails(rewardId: Int): Single<Reward> {
        return api.rewardDetails(rewardId)
                .compose(singleErrorTransformer())
    }

    override fun rewardsWebview(rewardId: Int, viewOnly: Boolean): Single<Response<ResponseBody>> {
        // The raw response passes through as is, so callers read the status and body themselves.
        return api.rewardsWebview(rewardId, viewOnly)
    }

    override fun rewardsOptinWebview(rewardId: Int): Single<Response<ResponseBody>> {
        return api.rewardsOptinWebview(rewardId)
    }

    override fun rewardOptin(rewardId: Int): Single<Response<ResponseBody>> {
        return api.rewardOptin(rewardId)
    }

    override fun declineRewards(status: String, rewardIds: String): Single<Response<ResponseBody>> {
        // status and rewardIds are passed through as single strings; no formatting of either
        // happens here.
        return api.declineRewards(status, rewardIds)
    }

    override fun enableRewardsForFamily(rewardId: Int, familyuids: String): Single<Response<ResponseBody>> {
        // familyuids is forwarded as one String exactly as the caller built it.
        return api.enableRewardsForFamily(rewardId, familyuids)
    }
}
