/*
 * Defines the closed set of inputs the rewards redemption screen can receive: button clicks, a
 * selected investment instrument, and a screen view carrying the reward type, so a `when` over
 * them can be exhaustive.
 */
package me.greenlight.credit.home.rewardsredemption

import me.greenlight.credit.home.rewardsredemption.entities.CreditRewardsRedemptionType
import me.greenlight.platform.core.data.invest.InvestInstrument

sealed class CreditRewardsRedemptionUserAction {

  object ClickAutoInvest : CreditRewardsRedemptionUserAction()

  object ClickPayDownMyStatement : CreditRewardsRedemptionUserAction()

  data class ClickSelectInstrument(val instrument: InvestInstrument) : CreditRewardsRedemptionUserAction()
    object ClickOneTimeInvestment : CreditRewardsRedemptionUserAction()

  data class ViewScreen(val rewardType: CreditRewardsRedemptionType) :
    CreditRewardsRedemptionUserAction()

  object ClickTopUpParentWallet : CreditRewardsRedemptionUserAction()
}
