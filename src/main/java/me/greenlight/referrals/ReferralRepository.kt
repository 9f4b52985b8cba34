/*
 * Declares the contract for loading and acting on referral data, with no implementation here. Most
 * calls return an RxJava Single, which runs nothing until subscribed and then emits one value or
 * an error. The settings call is the one suspend function, so callers must reach it from a
 * coroutine rather than by subscribing.
 */
package me.greenlight.referrals

import io.reactivex.Single
import me.greenlight.platform.core.data.referral.CampaignShareableLinkResponse
import me.greenlight.platform.core.data.referral.ContactMatchingResponse
import me.greenlight.platform.core.data.referral.PromoteReferralExperienceResponse
import me.greenlight.platform.core.data.referral.ReferralAuthResponse
import me.greenlight.platform.core.data.referral.ReferralContact
import me.greenlight.platform.core.data.referral.ReferralDashboardResponse
import me.greenlight.platform.core.data.referral.ReferralExperienceResponse
import me.greenlight.platform.core.data.referral.ReferralRewardDecision
import me.greenlight.platform.core.data.referral.ReferralSettingsResponse
import me.greenlight.platform.core.data.referral.ReferralsHistoryResponse
import me.greenlight.platform.core.data.referral.RewardAcceptanceResponse
import me.greenlight.platform.core.data.referral.RewardFlyupResponse

interface ReferralRepository {

    fun getReferralExperience(): Single<ReferralExperienceResponse>

    fun getDashboardExperience(): Single<ReferralDashboardResponse>

    fun getReferralHistory(): Single<ReferralsHistoryResponse>

    /**
     * Takes a list of contacts and returns a list of match results; the signature does not tie the
     * results' order or count to the input.
     */
    fun matchContacts(request: List<ReferralContact>): Single<List<ContactMatchingResponse>>

    /**
     * Reward ids are Int here and in sendRewardReminder but String in getRewardFlyup and
     * getRewardAcceptance, so callers convert between the two forms.
     */
    fun completeReward(
        referralRewardId: Int,
        decision: ReferralRewardDecision
    ): Single<Any>

    fun getRewardFlyup(
        rewardType: String,
        flyupType: String,
        rewardId: String
    ): Single<RewardFlyupResponse>

    fun getRewardAcceptance(rewardId: String): Single<RewardAcceptanceResponse>

    suspend fun getReferralSettings(): ReferralSettingsResponse

    fun sendRewardReminder(referralRewardId: Int): Single<Any>

    fun getReferralJWT(): Single<ReferralAuthResponse>

    fun getPromoteReferralExperience(): Single<PromoteReferralExperienceResponse>

    fun getCampaignShareableLink(campaignId: String): Single<CampaignShareableLinkResponse>
}
