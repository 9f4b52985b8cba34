/*
 * Holds one referred person's history entry: first name, date, status and reward text.
 */
package me.greenlight.platform.core.data.referral

import java.util.Date

data class ReferralsHistoryPersonResponse(
    val firstName: String,
    val date: Date,
    val status: ReferralStatus,
    val rewardEarned: String
)
