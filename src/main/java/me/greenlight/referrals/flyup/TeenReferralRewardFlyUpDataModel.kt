/*
 * Carries a referral reward's id and an optional, nullable amount.
 */
package me.greenlight.referrals.flyup

data class TeenReferralRewardFlyUpDataModel(
    val amount: Int?,
    val referralRewardId: Int
)
