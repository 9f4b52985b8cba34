/*
 * Declares the reward fly-up's only click, carrying the tapped CTA's action.
 */
package me.greenlight.referrals.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class RewardReceivedFlyUpClicks : FlyUpClicks {
  data class CtaClicked(
    val link: String,
  ) :
    RewardReceivedFlyUpClicks()
}
