/*
 * Inputs the history view model handles: a loading request, three button taps, and a data refresh
 * that replaces the whole list.
 */
package me.greenlight.referrals.dashboard.history

import me.greenlight.platform.core.data.referral.ReferralsHistoryPersonResponse

sealed class ReferralHistoryUserAction {
    object ShowLoading : ReferralHistoryUserAction()
    object AppliesForInfluencerButtonClicked : ReferralHistoryUserAction()
    object NeedHelpButtonClicked : ReferralHistoryUserAction()
    /**
     * Carries raw history entries; the view model maps each one to a Contact row and uses their
     * count as the invite count.
     */
    data class UpdateView(
        val totalEarnedRewardAmount: String,
        val inviteHistory: List<ReferralsHistoryPersonResponse>,
        val appliesForInfluencer: Boolean,
        val currentTierReward: String,
        val variation: String
    ) : ReferralHistoryUserAction()

    data class RemindButtonClicked(val listItem: ReferralHistoryListItem) : ReferralHistoryUserAction()
}
