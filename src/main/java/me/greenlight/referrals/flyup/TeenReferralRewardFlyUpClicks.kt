/*
 * Holds the only event the teen reward request fly-up emits, carrying the referral reward id to
 * request.
 */
package me.greenlight.referrals.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class TeenReferralRewardFlyUpClicks : FlyUpClicks {
    data class SendRewardRequest(val referralRewardId: Int) : TeenReferralRewardFlyUpClicks()
}
