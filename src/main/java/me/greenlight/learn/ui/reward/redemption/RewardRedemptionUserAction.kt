/*
 * Lists the reward redemption screen's user actions as a sealed hierarchy, so `when` checks can
 * cover every case; actions without data are singleton objects.
 */
package me.greenlight.learn.ui.reward.redemption

import me.greenlight.learn.ui.model.RewardRedemptionData

sealed class RewardRedemptionUserAction {
  data class RedeemClicked(val rewardId: String, val rewardName: String) : RewardRedemptionUserAction()
  data class DoneClicked(val rewardType: String?) : RewardRedemptionUserAction()
  /**
   * The data may be null, so handlers must cope with a screen view that has none.
   */
  data class ViewScreen(val redemptionData: RewardRedemptionData?) : RewardRedemptionUserAction()
  object BackButtonClicked : RewardRedemptionUserAction()
  object ShareClicked : RewardRedemptionUserAction()
  object BackButtonPressed : RewardRedemptionUserAction()
}
