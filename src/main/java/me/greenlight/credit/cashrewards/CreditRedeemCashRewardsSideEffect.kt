/*
 * One-off events the cash rewards redeem view model emits for the screen: navigation, back-stack
 * pops and showing or hiding the loading toast.
 */
package me.greenlight.credit.cashrewards

import me.greenlight.credit.invest.CreditInvestmentRouterNavigation
import me.greenlight.platform.core.data.invest.InvestInstrument

sealed class CreditRedeemCashRewardsSideEffect {
    object NavigateToHomeScreen : CreditRedeemCashRewardsSideEffect()
    object PopBackstackToFamilyMember : CreditRedeemCashRewardsSideEffect()
    /**
     * Carries the fetched routing result that names the next investment step to open.
     */
    data class NavigateToRewardsRedeem(val creditInvestmentRouterNavigation: CreditInvestmentRouterNavigation) :
        CreditRedeemCashRewardsSideEffect()
    object ShowLoadingToast : CreditRedeemCashRewardsSideEffect()
    object HideLoadingToast : CreditRedeemCashRewardsSideEffect()
    data class NavigateToConfirmInvestment(val instrument: InvestInstrument): CreditRedeemCashRewardsSideEffect()
}
