/*
 * Holds, as an internal value type, the redemption settings: which redemption options are on, the
 * minimum redemption amount and the rewards status.
 */
package me.greenlight.credit.home.rewardsredemption

import me.greenlight.platform.core.data.credit.rewards.CreditRewardsStatus

internal data class RewardsRedemptionData(
  val redemptionsWalletEnabled: Boolean,
  val rewardsInvestEnabled: Boolean,
  val redemptionsStatementsCreditEnabled: Boolean,
  val autoInvest: Boolean,
  val redemptionsOneTimeInvestmentEnabled: Boolean,
  val minimumRedemptionAmount: Double,
  val rewardsStatus: CreditRewardsStatus
)
