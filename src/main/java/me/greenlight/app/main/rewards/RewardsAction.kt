/*
 * Actions the rewards screen sends to its model: opening reward web views, opting in, declining,
 * plus Noop and Navigated.
 */
package me.greenlight.app.main.rewards

import me.greenlight.arch.base.BaseAction

sealed class RewardsAction : BaseAction() {
  data class RewardWebview(
    val rewardId: Int,
    val viewOnly: Boolean
  ) : RewardsAction()

  data class RewardOptin(
    val rewardId: Int
  ) : RewardsAction()

  data class RewardOptinWebview(
    val rewardId: Int
  ) : RewardsAction()

  /**
   * Several reward ids travel together as one string.
   */
  data class DeclineReward(
    val status: String,
    val rewardIds: String
  ) : RewardsAction()

  object Noop : RewardsAction()
  object Navigated : RewardsAction()
}
