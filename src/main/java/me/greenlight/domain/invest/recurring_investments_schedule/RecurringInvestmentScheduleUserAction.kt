/*
 * Lists the actions the fragment dispatches: the screen was shown, and Done was tapped.
 */
package me.greenlight.domain.invest.recurring_investments_schedule

sealed class RecurringInvestmentScheduleUserAction {
    object DoneClicked : RecurringInvestmentScheduleUserAction()
    object ViewScreen : RecurringInvestmentScheduleUserAction()
}
