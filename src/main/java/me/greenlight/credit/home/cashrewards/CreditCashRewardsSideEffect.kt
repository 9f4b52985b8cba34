/*
 * Lists the one-off effects for cash rewards: navigations carrying the data their target needs,
 * and showing or hiding a loading toast.
 */
package me.greenlight.credit.home.cashrewards

import java.util.Date

/**
 * Because it is sealed, a when over these cases can be exhaustive without an else branch.
 */
sealed class CreditCashRewardsSideEffect {
    object NavigateToAutoInvestViewDetails : CreditCashRewardsSideEffect()
    data class NavigateToRedeem(val isBalanceAvailable: Boolean, val availableAmount: Double) : CreditCashRewardsSideEffect()
    data class NavigateToPaymentHasFunding(val dueDate: Date) : CreditCashRewardsSideEffect()
    data class NavigateToPaymentNoFunding(val dueDate: Date) : CreditCashRewardsSideEffect()
    object ShowLoadingToast : CreditCashRewardsSideEffect()
    object HideLoadingToast : CreditCashRewardsSideEffect()
}
