/*
 * Wraps the referral network APIs behind ReferralRepository and turns their results into RxJava
 * Singles, or into a plain suspend result for settings. Calls that return Retrofit Result wrappers
 * go through the shared ApiErrorSingleTransformer, which turns each Result<T> into a Single of T.
 * Calls that are suspend functions are bridged with rxSingle instead. The shareable-link call also
 * handles a bodyless 204 success itself. No state is kept between calls.
 */
package me.greenlight.referrals

import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import me.greenlight.platform.core.data.referral.CampaignShareableLinkResponse
import me.greenlight.platform.core.data.referral.ContactMatchingResponse
import me.greenlight.platform.core.data.referral.ExtoleReferralApi
import me.greenlight.platform.core.data.referral.PromoteReferralExperienceResponse
import me.greenlight.platform.core.data.referral.ReferralApi
import me.greenlight.platform.core.data.referral.ReferralAuthResponse
import me.greenlight.platform.core.data.referral.ReferralContact
import me.greenlight.platform.core.data.referral.ReferralDashboardResponse
import me.greenlight.platform.core.data.referral.ReferralExperienceResponse
import me.greenlight.platform.core.data.referral.ReferralReminderRequest
import me.greenlight.platform.core.data.referral.ReferralRewardApprovalRequest
import me.greenlight.platform.core.data.referral.ReferralRewardDecision
import me.greenlight.platform.core.data.referral.ReferralSettingsResponse
import me.greenlight.platform.core.data.referral.ReferralsHistoryResponse
import me.greenlight.platform.core.data.referral.RewardAcceptanceResponse
import me.greenlight.platform.core.data.referral.RewardFlyupResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import retrofit2.adapter.rxjava2.Result

class ReferralRepositoryImpl @Inject constructor(
    val extoleReferralApi: ExtoleReferralApi,
    val api: ReferralApi,
) : ReferralRepository {

    private companion object {
        /**
         * HTTP 204 No Content, used to spot a successful shareable-link reply that has no body.
         */
        const val NO_CONTENT_CODE = 204
    }

    /**
     * Generic so each call site can infer T from its own Result<T>; it hands out the shared
     * transformer from ApiErrorSingleTransformer.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> {
        return ApiErrorSingleTransformer.singleTransformerWithResult()
    }

    override fun getReferralJWT(): Single<ReferralAuthResponse> {
        val single = extoleReferralApi.getReferralJWT()
        return single.compose(singleErrorTransformer())
    }

    override fun sendRewardReminder(referralRewardId: Int): Single<Any> {
        val single = api.sendRewardReminder(ReferralReminderRequest(referralRewardId))
        return single.compose(singleErrorTransformer())
    }

    override fun completeReward(
        referralRewardId: Int,
        decision: ReferralRewardDecision
    ): Single<Any> {
        val single = api.completeReward(ReferralRewardApprovalRequest(referralRewardId, decision))
        return single.compose(singleErrorTransformer())
    }

    override fun getReferralHistory(): Single<ReferralsHistoryResponse> {
        val single = api.getReferralsHistory()
        return single.compose(singleErrorTransformer())
    }

    override fun matchContacts(
        request: List<ReferralContact>
    ): Single<List<ContactMatchingResponse>> {
        val single = api.matchContacts(request)
        return single.compose(singleErrorTransformer())
    }

    override fun getCampaignShareableLink(
        campaignId: String
    ): Single<CampaignShareableLinkResponse> {
        val single = api.getShareableLink(campaignId)
        // Each Result is inspected before the error transformer runs, because a 204 success has no
        // body to unwrap.
        return single.compose(SingleTransformer { singleResult ->
            singleResult.flatMap { response ->
                when {
                    // A non-error Result with code 204 becomes CampaignShareableLinkResponse("",
                    // true); a 200 reply or any error Result falls through to the normal
                    // transformer.
                    !response.isError && response.response()?.code() == NO_CONTENT_CODE -> {
                        Single.just(CampaignShareableLinkResponse("", true))
                    }
                    else -> Single.just(response).compose(singleErrorTransformer())
                }
            }
        })
    }

    override fun getReferralExperience(): Single<ReferralExperienceResponse> {
        val single = api.getReferralExperience()
        return single.compose(singleErrorTransformer())
    }

    override fun getPromoteReferralExperience(): Single<PromoteReferralExperienceResponse> {
        // rxSingle runs the suspend call in a coroutine and emits its return value, or its thrown
        // exception as the Single's error.
        return rxSingle { api.getPromoteReferralExperience() }
    }

    override fun getDashboardExperience(): Single<ReferralDashboardResponse> {
        val single = rxSingle { api.getReferralDashboardExperience() }
        // The resume function re-emits the same throwable, so callers see the original error from
        // the suspend call.
        return single.onErrorResumeNext { error ->
            Single.error(error)
        }
    }

    override fun getRewardAcceptance(
        rewardId: String
    ): Single<RewardAcceptanceResponse> {
        val single = rxSingle { api.getRewardAcceptance(rewardId) }
        return single.onErrorResumeNext { error ->
            Single.error(error)
        }
    }

    override fun getRewardFlyup(
        rewardType: String,
        flyupType: String,
        rewardId: String
    ): Single<RewardFlyupResponse> {
        // The api takes flyupType, rewardId, rewardType in that order, which differs from this
        // method's own parameter order.
        val single = rxSingle { api.getRewardFlyup(flyupType, rewardId, rewardType) }
        return single.onErrorResumeNext { error ->
            Single.error(error)
        }
    }

    /**
     * Exposed as a suspend call with no Rx wrapping, so exceptions from api reach the caller
     * directly.
     */
    override suspend fun getReferralSettings(): ReferralSettingsResponse {
        return api.getReferralSettings()
    }
}
