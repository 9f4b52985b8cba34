/*
 * Lists the payout fly-up's click events; NavigateToReferAFriend is its only one.
 */
package me.greenlight.referrals.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class ParentReferralPayoutCompletedFlyUpClicks :
  FlyUpClicks {
  object NavigateToReferAFriend :
    ParentReferralPayoutCompletedFlyUpClicks()
}
