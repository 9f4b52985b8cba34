/*
 * Defines the rows of the referral history list: one Contact per invited person, plus two
 * single-instance rows for the influencer application and help entries.
 */
package me.greenlight.referrals.dashboard.history

import java.util.Date
import me.greenlight.platform.core.data.referral.ReferralStatus

sealed class ReferralHistoryListItem {
    /**
     * Built by the view model from one history entry; currentTier carries the same tier reward on
     * every contact from a single update.
     */
    data class Contact(
        val name: String,
        val date: Date,
        val status: ReferralStatus,
        val rewardEarned: String,
        val currentTier: String
    ) : ReferralHistoryListItem()

    object AppliesForInfluencer : ReferralHistoryListItem()
    object NeedHelp : ReferralHistoryListItem()
}
