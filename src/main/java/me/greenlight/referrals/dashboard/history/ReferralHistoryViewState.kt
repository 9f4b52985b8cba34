/*
 * Holds the referral history screen's state, which starts out loading with no invites, blank
 * rewards and the control variation.
 */
package me.greenlight.referrals.dashboard.history

data class ReferralHistoryViewState(
    val isLoading: Boolean = true,
    val inviteCount: Int = 0,
    val totalRewards: String = "",
    val inviteHistory: List<ReferralHistoryListItem> = emptyList(),
    val appliesForInfluencerProgram: Boolean = false,
    val variation: String = "control"
)
