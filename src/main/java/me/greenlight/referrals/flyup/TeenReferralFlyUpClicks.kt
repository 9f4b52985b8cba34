/*
 * Holds the only event the teen referral fly-up emits, navigating to refer-a-friend.
 */
package me.greenlight.referrals.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class TeenReferralFlyUpClicks : FlyUpClicks {
    object NavigateToReferAFriend : TeenReferralFlyUpClicks()
}
