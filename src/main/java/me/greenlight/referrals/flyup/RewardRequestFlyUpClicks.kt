/*
 * Defines the two outcomes the reward request fly-up emits: a CTA link or a reward id.
 */
package me.greenlight.referrals.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class RewardRequestFlyUpClicks : FlyUpClicks {
    data class CtaClicked(val link: String) : RewardRequestFlyUpClicks()

    data class RequestReward(
        val rewardId: Int
    ) : RewardRequestFlyUpClicks()
}
