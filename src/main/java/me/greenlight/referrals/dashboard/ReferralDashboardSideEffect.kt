/*
 * Defines the one-off events the referral dashboard reacts to as a sealed hierarchy. Each subtype
 * carries the strings needed to navigate to the FAQ or QR screen, open a deeplink, show loaded
 * invite history, or launch a share intent.
 */
package me.greenlight.referrals.dashboard

import me.greenlight.platform.core.data.referral.ReferralsHistoryPersonResponse

internal sealed class ReferralDashboardSideEffect {
    data class NavigateToFaq(val variation: String, val shareLink: String) : ReferralDashboardSideEffect()
    data class NavigateToQRCodeScan(val qrCodeLink: String, val shareLink: String, val shareSubject: String, val shareMessage: String) : ReferralDashboardSideEffect()
    data class DashboardInteractiveItemClicked(val deeplink: String) : ReferralDashboardSideEffect()
    /**
     * Carries the loaded referral history, where reward amounts are held as strings and not as
     * numbers.
     */
    data class HistoryLoaded(
        val totalEarnedRewardAmount: String,
        val inviteHistory: List<ReferralsHistoryPersonResponse>,
        val appliesForInfluencer: Boolean,
        val currentTierReward: String,
        val variation: String,
    ) : ReferralDashboardSideEffect()

    data class ShowShareIntent(val shareMessage: String, val shareSubject: String) :
        ReferralDashboardSideEffect()
}
