/*
 * Inputs the fragment dispatches: ViewScreen after view creation, DoneClicked from the Done
 * button.
 */
package me.greenlight.invest.recurringinvestmentschedule

sealed class RecurringInvestmentScheduleUserAction {
    object ViewScreen : RecurringInvestmentScheduleUserAction()
    object DoneClicked : RecurringInvestmentScheduleUserAction()
}
