/*
 * Wraps the integer referral reward id carried by a reminder request.
 */
package me.greenlight.platform.core.data.referral

data class ReferralReminderRequest(
    val referralRewardId: Int
)
