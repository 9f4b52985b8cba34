/*
 * Implements the rewards contract over the Retrofit rewards API. Each call turns the integer card
 * id into a string and passes the payout type's raw type value. It then composes the call through
 * a shared transformer that unwraps Retrofit Result objects into plain responses.
 */
package me.greenlight.save.data

import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import me.greenlight.platform.core.data.rewards.RewardsApi
import me.greenlight.platform.core.data.rewards.RewardsPayoutType
import me.greenlight.platform.core.data.rewards.RewardsPayoutsResponse
import me.greenlight.platform.core.data.rewards.RewardsStatusResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import retrofit2.adapter.rxjava2.Result

class RewardsRepositoryImpl @Inject constructor(private val api: RewardsApi) : RewardsRepository {

    /**
     * Generic so one helper serves both response types; the type parameter is inferred from the
     * compose target.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> = ApiErrorSingleTransformer.singleTransformerWithResult()

    override fun rewardsStatus(cardId: Int, payoutType: RewardsPayoutType): Single<RewardsStatusResponse> {
        return api.rewardsStatus(cardId.toString(), payoutType.type).compose(singleErrorTransformer())
    }

    override fun rewardsPayouts(cardId: Int, payoutType: RewardsPayoutType): Single<RewardsPayoutsResponse> {
        return api.rewardsPayouts(cardId.toString(), payoutType.type).compose(singleErrorTransformer())
    }

}
