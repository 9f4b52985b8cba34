/*
 * Lists every user action the cash rewards screen can send. Object subtypes carry no data, while
 * the two data classes each carry an amount as a Double.
 */
package me.greenlight.credit.home.cashrewards

sealed class CreditCashRewardsUserAction {
    object ViewScreen : CreditCashRewardsUserAction()
    object ClickTryAgain : CreditCashRewardsUserAction()
    object ClickRetryHistoryItems : CreditCashRewardsUserAction()
    object FetchMoreHistoryItems : CreditCashRewardsUserAction()
    object AutoInvestViewDetailsClick : CreditCashRewardsUserAction()
    data class ClickAvailableBalanceAction(val availableAmount: Double) : CreditCashRewardsUserAction()
    data class PaidWithReward(val paidAmount: Double) : CreditCashRewardsUserAction()
}
