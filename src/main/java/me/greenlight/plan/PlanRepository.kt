/*
 * Wraps the invest and rewards APIs so each call returns a Single of the plain response type.
 * Every public method forwards its arguments to one endpoint and composes the shared transformer
 * that turns the Retrofit Result into that type.
 */
package me.greenlight.plan

import io.reactivex.Single
import io.reactivex.SingleTransformer

import me.greenlight.platform.core.data.invest.InvestAccountDetailsResponse
import me.greenlight.platform.core.data.invest.InvestApi
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.rewards.RewardsApi
import me.greenlight.platform.core.data.rewards.RewardsPayoutType
import me.greenlight.platform.core.data.rewards.RewardsStatusResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer

import retrofit2.adapter.rxjava2.Result

class PlanRepository(
    private val investApi: InvestApi,
    private val rewardsApi: RewardsApi,
) {

    /**
     * Built per call so its type parameter matches each endpoint's own response, turning a Single
     * of Result<T> into a Single of T through ApiErrorSingleTransformer.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult<T>()

    fun investmentAccounts(userId: Int): Single<InvestAccountDetailsResponse> {
        return investApi.investmentAccounts(userId).compose(singleErrorTransformer())
    }

    fun rewardsStatus(cardId: Int, payoutType: RewardsPayoutType): Single<RewardsStatusResponse> {
        // The rewards endpoint takes the card id as a string and the payout type as its type
        // value, so both are converted here before the call.
        return rewardsApi.rewardsStatus(cardId.toString(), payoutType.type).compose(singleErrorTransformer())
    }

    fun nextRegStatus(id: Int): Single<InvestNextRegStepResponse> {
        return investApi.nextRegStatus(id).compose(singleErrorTransformer())
    }

    /**
     * childId is nullable and is passed to the API unchanged, null included.
     */
    fun profileStatus(childId: Int?): Single<InvestRiskProfileStatusResponse> {
        return investApi.profileStatus(childId).compose(singleErrorTransformer())
    }

    fun onboardingStatus(userId: Int): Single<InvestOnboardingStatusResponse> {
        return investApi.onboardingStatus(userId).compose(singleErrorTransformer())
    }
}
