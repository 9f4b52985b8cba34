package me.greenlight.domain.dashboard

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.card.Card
import me.greenlight.platform.core.data.rules.AllowanceResponse
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.referrals.flyup.RewardCTADataModel
import me.greenlight.social.domain.SocialProfileStatus

// Dashboard state variants: some carry data for flyups, cards, sharing and allowance,
// others are singletons.
sealed class DashboardState : BaseState() {
    /**
     * Unlike the teen referral flyup, primaryCta is required here and only secondaryCta may be
     * absent.
     */
    data class ShowRewardRequestFlyUp(
        val rewardId: Int,
        val title: String,
        val body: String,
        val imageUrl: String,
        val primaryCta: RewardCTADataModel,
        val secondaryCta: RewardCTADataModel?
    ) : DashboardState()

    object SocialShareCardShown : DashboardState()

    /**
     * Identified by a rewardType string rather than a numeric id, and both CTAs are nullable, so a
     * flyup with no buttons can be represented.
     */
    data class ShowTeenReferralFlyUp(
        val rewardType: String,
        val title: String,
        val body: String,
        val imageUrl: String,
        val primaryCta: RewardCTADataModel?,
        val secondaryCta: RewardCTADataModel?
    ) : DashboardState()

    /**
     * Outcomes carry no payload, so failure gives the view no error detail.
     */
    object ShowTeenReferralRewardRequestSuccess : DashboardState()
    object ShowTeenReferralRewardRequestFailure : DashboardState()
    object ShowVendorDownFlyUp : DashboardState()
    data class StartAllowanceModule(val allowanceResponse: AllowanceResponse) : DashboardState()
    /**
     * Card is nullable, so the module can start without one.
     */
    data class StartChildCardModule(val card: Card?) : DashboardState()
    /**
     * The URL is non-null even when sharing is disabled.
     */
    data class StartChildDashboardShareButton(
        val isSocialProfileEnabled: Boolean,
        val socialProfileUrl: String
    ) : DashboardState()

    data class SocialProfileStatusUpdated(
        val socialProfileStatus: SocialProfileStatus
    ) : DashboardState()

    data class ShowViewChildLocation(
        val firstName: String,
        val showLock: Boolean,
        val childId: Int
    ) : DashboardState()

    data class ShowSocialShareCard(
        val child: ActiveChild,
        val subtype: String
    ) : DashboardState()
}
