/*
 * Closed set of the user and lifecycle events of a recurring-investment confirmation screen, so
 * that a when over them can be exhaustive.
 */
package me.greenlight.invest.movemoneyinvestbuysell

sealed class RecurringInvestmentConfirmationAction {
    object ViewCreated : RecurringInvestmentConfirmationAction()
    object ConfirmationButtonClicked : RecurringInvestmentConfirmationAction()
    /**
     * Carries the new state of the auto-funding toggle.
     */
    data class ToggleAutoFunding(val enabled: Boolean) : RecurringInvestmentConfirmationAction()
    object BackupFundingFlyUpRequested : RecurringInvestmentConfirmationAction()
    object BackupFundingFlyUpClosed : RecurringInvestmentConfirmationAction()
}
