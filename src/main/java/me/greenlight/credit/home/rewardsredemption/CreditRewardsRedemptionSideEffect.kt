/*
 * Defines the closed set of one-off effects the rewards redemption screen can request: showing or
 * hiding a loading toast, showing an error message, navigating to investment, statement payment or
 * top-up screens, and popping the back stack.
 */
package me.greenlight.credit.home.rewardsredemption

import me.greenlight.credit.invest.CreditInvestmentRouterNavigation
import me.greenlight.platform.core.data.invest.InvestInstrument

sealed class CreditRewardsRedemptionSideEffect {

  /**
   * Object cases carry no data and are single shared instances, while data class cases compare by
   * their payload.
   */
  object ShowLoadingToast : CreditRewardsRedemptionSideEffect()

  object HideLoadingToast : CreditRewardsRedemptionSideEffect()

  data class ShowErrorToast(val message: String) : CreditRewardsRedemptionSideEffect()

  data class NavigateToAutoInvest(
    val creditInvestmentRouterNavigation: CreditInvestmentRouterNavigation
  ) : CreditRewardsRedemptionSideEffect()

  data class NavigateToConfirmAutoInvestment(val instrument: InvestInstrument) :
    CreditRewardsRedemptionSideEffect()

  data class NavigateToConfirmOneTimeInvestment(val instrument: InvestInstrument) :
    CreditRewardsRedemptionSideEffect()

  object NavigatePayDownMyStatement : CreditRewardsRedemptionSideEffect()

  object PopBackStack : CreditRewardsRedemptionSideEffect()

  object NavigateToTopUpParentWallet : CreditRewardsRedemptionSideEffect()
}
