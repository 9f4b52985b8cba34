/*
 * Implements the repository on top of RewardsApi. The card id is sent as a string and the payout
 * type as its type value. The Retrofit Result each call returns is unwrapped through a shared API
 * error transformer into the plain response type.
 */
package me.greenlight.rewards

import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import me.greenlight.platform.core.data.rewards.RewardsApi
import me.greenlight.platform.core.data.rewards.RewardsPayoutType
import me.greenlight.platform.core.data.rewards.RewardsPayoutsResponse
import me.greenlight.platform.core.data.rewards.RewardsStatusResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import retrofit2.adapter.rxjava2.Result

class RewardsRepositoryImpl @Inject constructor(
    private val api: RewardsApi
) : RewardsRepository {

    override fun rewardsStatus(
        cardId: Int,
        payoutType: RewardsPayoutType
    ): Single<RewardsStatusResponse> {
        return api
            .rewardsStatus(cardId.toString(), payoutType.type)
            .compose(singleErrorTransformer())
    }

    override fun rewardsPayouts(
        cardId: Int,
        payoutType: RewardsPayoutType
    ): Single<RewardsPayoutsResponse> {
        return api
            .rewardsPayouts(cardId.toString(), payoutType.type)
            .compose(singleErrorTransformer())
    }

    /**
     * Converts Single<Result<T>> into Single<T> via ApiErrorSingleTransformer. T is inferred at
     * each call site from the API's response type, and the Any bound keeps it non-null.
     */
    private fun <T : Any> singleErrorTransformer(): SingleTransformer<Result<T>, T> {
        return ApiErrorSingleTransformer.singleTransformerWithResult()
    }
}
