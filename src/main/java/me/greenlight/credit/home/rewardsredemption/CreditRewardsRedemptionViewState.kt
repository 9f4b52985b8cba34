/*
 * Represents the rewards redemption screen as a sealed set of states: initial, loading, or a
 * populated state that carries the reward type, the option flags and a subtitle.
 */
package me.greenlight.credit.home.rewardsredemption

import me.greenlight.credit.home.rewardsredemption.entities.CreditRewardsRedemptionType

sealed class CreditRewardsRedemptionViewState {

  object Initial : CreditRewardsRedemptionViewState()

  object Loading : CreditRewardsRedemptionViewState()

  /**
   * Built with no arguments, this state enables no option and has a null subtitle.
   */
  data class RewardsRedemption(
    val rewardType: CreditRewardsRedemptionType = CreditRewardsRedemptionType.Rewards(),
    val isTopUpParentEnabled: Boolean = false,
    val isInvestEnabled: Boolean = false,
    val isPayDownMyStatementEnabled: Boolean = false,
    val isAutoInvestEnabled: Boolean = false,
    val isOneTimeInvestmentEnabled: Boolean = false,
    val subtitle: String? = null
  ) : CreditRewardsRedemptionViewState()
}
