/*
 * Actions for the recurring investment confirmation screen: view creation, opening and closing the
 * backup funding fly-up, confirmation, and toggling auto funding.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell

sealed class RecurringInvestmentConfirmationAction {
    object ViewCreated : RecurringInvestmentConfirmationAction()
    object BackupFundingFlyUpRequested : RecurringInvestmentConfirmationAction()
    object BackupFundingFlyUpClosed : RecurringInvestmentConfirmationAction()
    object ConfirmationButtonClicked : RecurringInvestmentConfirmationAction()
    data class ToggleAutoFunding(val enabled: Boolean) : RecurringInvestmentConfirmationAction()
}
